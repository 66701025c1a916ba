package co.dalmelor.ott.vectra.usecase.shared.pagingSection

interface OnSectionsEndReachedListener {
    /**
     * The action runs each time the list of sections is scrolled to its end.
     */
    fun sectionsDidReachBottom(action: () -> Unit)
}
