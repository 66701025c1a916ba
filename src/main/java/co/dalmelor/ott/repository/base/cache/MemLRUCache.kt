/*
 * Cache backed by an in-memory LRU collection, by default sized to maxCacheSize. Through its base
 * class it is registered with the relay, which clears it on a clear-all signal.
 */
package co.dalmelor.ott.repository.base.cache

import co.touchlab.stately.collections.LruCache
import co.touchlab.stately.collections.SharedLruCache

class MemLRUCache<K, V>(
    private val maxCacheSize: Int,
    private val memCache: LruCache<K, V> = SharedLruCache(maxCacheSize),
    cachesClearRelay: CacheClearAllSignalRelay
) : CacheClearAllSignalHandlingCache<K, V>(cachesClearRelay) {

    override fun getAll(): List<Pair<K, V>> = memCache.entries.map { Pair(it.key, it.value) }

    override fun get(key: K): V? = memCache.get(key)

    /**
     * Returns the value passed in, not any earlier entry for the key, which lets putAllInCache
     * pair each key with the value just stored.
     */
    override fun put(key: K, value: V): V = value.also {
        memCache.put(key, it)
    }

    override fun remove(key: K): V? = memCache.remove(key, true)

    override fun clear() {
        memCache.removeAll(true)
    }

    override fun size(): Int = memCache.size
}
