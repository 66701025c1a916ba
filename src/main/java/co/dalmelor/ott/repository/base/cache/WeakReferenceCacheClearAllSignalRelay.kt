/*
 * Relay that keeps weak references to registered caches and, on a clear-all signal, clears each
 * cache that is still reachable.
 */
package co.dalmelor.ott.repository.base.cache

import co.dalmelor.ott.util.weakref.WeakReference
import co.touchlab.stately.collections.SharedLinkedList

class WeakReferenceCacheClearAllSignalRelay : CacheClearAllSignalRelay {

    private val caches = SharedLinkedList<WeakReference<Cache<*, *>>>()

    override fun sendClearAllCachesSignal() {
        // A reference whose cache has been collected yields null and is skipped, but it stays in
        // the list.
        caches.forEach { it.get()?.clear() }
    }

    override fun addClearAllCachesSignalObserver(cache: Cache<*, *>) {
        caches.add(WeakReference(cache))
    }
}
