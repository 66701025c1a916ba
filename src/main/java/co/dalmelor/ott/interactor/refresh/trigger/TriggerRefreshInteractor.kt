package co.dalmelor.ott.interactor.refresh.trigger

interface TriggerRefreshInteractor {
    /**
     * Asks every registered refresh observer to reload its content.
     */
    fun triggerRefresh()
}
