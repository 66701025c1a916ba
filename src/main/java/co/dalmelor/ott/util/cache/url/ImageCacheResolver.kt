/*
 * Adds a cacheTimeout parameter to URLs that contain the slides pattern, so each such URL changes
 * once per server-clock minute; other URLs pass through unchanged.
 */
package co.dalmelor.ott.util.cache.url

import co.dalmelor.ott.util.date.TimeProvider
import co.dalmelor.ott.util.date.TimeUnit

interface ImageCacheResolver{
    fun String.appendTimeoutParamIfRequired() = if(isCached()) this else "$this&cacheTimeout=${getCacheTimeout()}"

    /**
     * Server time in whole minutes since 1970, e.g. 180,000 ms gives "3".
     */
    private fun getCacheTimeout() = (TimeProvider.getServerDate().toUnit(TimeUnit.MILLISECOND) / 60_000).toString()

    fun String?.isCached() = this == null || this.contains(cachePattern).not()

    companion object {
        private const val cachePattern = "live.livx/slides"
    }
}
