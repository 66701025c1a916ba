/*
 * Passes observer registration and removal straight to the injected RefreshService and keeps no
 * state of its own, so that service decides how many observers are held and how duplicates behave.
 */
package co.dalmelor.ott.interactor.refresh.register

import co.dalmelor.ott.service.refreshService.RefreshObserver
import co.dalmelor.ott.service.refreshService.RefreshService

class RegisterRefreshInteractorImpl(
    private val refreshService: RefreshService,
) : RegisterRefreshInteractor {
    override fun registerRefreshObserver(refreshObserver: RefreshObserver) {
        refreshService.setObserver(refreshObserver)
    }

    override fun unregisterRefreshObserver(refreshObserver: RefreshObserver) {
        refreshService.deleteObserver(refreshObserver)
    }

}
