/*
 * Holds at most one value in memory, with an expiry time taken from the server clock. Subclasses
 * store the value with putValueInCache, read it with getCachedValue (null once expired) and drop
 * it with clearCache.
 */
package co.dalmelor.ott.repository.shared.single

import co.dalmelor.ott.util.date.TimeProvider
import co.dalmelor.ott.util.date.TimeUnit

abstract class SingleValueInMemoryCachingRepository<ValueType> {

    private var cachedEntry: CacheEntry<ValueType>? = null

    protected fun getCachedValue(): ValueType? {
        var cacheEntry = cachedEntry

        //checks if data in cache are valid
        cacheEntry = if (TimeProvider.getServerDate() < cacheEntry?.timestamp ?: return null) {
            cacheEntry
        } else null

        return cacheEntry?.value
    }

    /**
     * Expiry is the current server date plus validity units, so the defaults keep a value for 10
     * minutes.
     */
    protected fun putValueInCache(value: ValueType, timeUnit: TimeUnit = TimeUnit.MINUTE, validity: Int = 10) {
        cachedEntry = CacheEntry(getTimestamp(timeUnit, validity), value)
    }

    private fun getTimestamp(timeUnit: TimeUnit, validity: Int) =
        TimeProvider.getServerDate().add(timeUnit, validity)

    protected fun clearCache() {
        cachedEntry = null
    }
}
