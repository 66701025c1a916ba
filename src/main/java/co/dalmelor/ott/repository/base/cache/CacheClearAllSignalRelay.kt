package co.dalmelor.ott.repository.base.cache

/**
 * Clears every registered cache at once, e.g. when the session ends.
 */
interface CacheClearAllSignalRelay {

    fun sendClearAllCachesSignal()

    fun addClearAllCachesSignalObserver(cache: Cache<*, *>)
}
