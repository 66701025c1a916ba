package co.dalmelor.ott.vectra.tvusecase.pagingSection

/**
 * Grid that reports its scroll position so the next batch can be fetched near its end.
 */
interface TvOnGridEndReachedListener {
    /**
     * The action gets the index of the last visible item and of the last fully visible item.
     */
    fun isBottomReached(action: (lastVisibleRowIndex: Int, lastFullyVisibleRowIndex: Int) -> Unit)
}
