/*
 * Asks the injected RefreshService to schedule a refresh; that service decides when the refresh
 * runs.
 */
package co.dalmelor.ott.interactor.refresh.trigger

import co.dalmelor.ott.service.refreshService.RefreshService

class TriggerRefreshInteractorImpl(
    private val refreshService: RefreshService
) : TriggerRefreshInteractor {
    override fun triggerRefresh() {
        refreshService.scheduleRefresh()
    }
}
