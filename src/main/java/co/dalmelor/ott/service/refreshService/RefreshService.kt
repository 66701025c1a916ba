package co.dalmelor.ott.service.refreshService

/**
 * Tells registered observers to reload their content.
 */
interface RefreshService {

    fun setObserver(refreshObserver: RefreshObserver)

    fun deleteObserver(refreshObserver: RefreshObserver)

    fun scheduleRefresh()
}
