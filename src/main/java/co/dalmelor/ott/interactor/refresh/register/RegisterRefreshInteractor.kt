/*
 * Adds and removes the refresh observers that a triggered refresh reaches.
 */
package co.dalmelor.ott.interactor.refresh.register

import co.dalmelor.ott.service.refreshService.RefreshObserver

interface RegisterRefreshInteractor {
    fun registerRefreshObserver(refreshObserver: RefreshObserver)

    fun unregisterRefreshObserver(refreshObserver: RefreshObserver)
}
