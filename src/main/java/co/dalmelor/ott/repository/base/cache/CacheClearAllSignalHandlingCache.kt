/*
 * Base for caches that register themselves with a CacheClearAllSignalRelay when they are
 * constructed, so that the relay's clear-all signal can reach each instance.
 */
package co.dalmelor.ott.repository.base.cache

abstract class CacheClearAllSignalHandlingCache<KeyType, ValueType>(
    clearSignalRelay: CacheClearAllSignalRelay
) : Cache<KeyType, ValueType> {

    init {
        bindToRelay(clearSignalRelay)
    }

    private fun bindToRelay(clearSignalRelay: CacheClearAllSignalRelay) {
        clearSignalRelay.addClearAllCachesSignalObserver(this)
    }
}
