package co.dalmelor.ott.interactor.shared.contentRefresh

import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.util.date.TimeUnit

/**
 * Remembers when content was last refreshed, so a refresh runs at most once per
 * refreshContentInMinutes. Before the first refresh it always allows one.
 */
class ContentRefreshHolder(private val refreshContentInMinutes: Int) {

    private var lastRefresh: Date? = null

    fun canRefresh(): Boolean {
        val refreshed = lastRefresh ?: return true
        return Date().toUnit(TimeUnit.MINUTE) - refreshed.toUnit(TimeUnit.MINUTE) >= refreshContentInMinutes
    }

    fun hasBeenRefreshed() {
        lastRefresh = Date()
    }
}
