package co.dalmelor.ott.vectra.usecase.base.view

interface ClearableView {
    /**
     * Removes what the view shows, before new content arrives.
     */
    fun clear()
}
