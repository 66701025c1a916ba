package co.dalmelor.ott.service.refreshService

/**
 * Reloads its content when a refresh is scheduled.
 */
interface RefreshObserver {

    fun refreshContent()
}
