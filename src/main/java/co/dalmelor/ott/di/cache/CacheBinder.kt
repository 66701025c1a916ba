/*
 * Registers, under the cache type's tag, a singleton Kodein binding that builds a MemLRUCache from
 * the type's maxSize and the shared clear-all relay.
 */
package co.dalmelor.ott.di.cache

import co.dalmelor.ott.repository.base.cache.Cache
import co.dalmelor.ott.repository.base.cache.CacheClearAllSignalRelay
import co.dalmelor.ott.repository.base.cache.MemLRUCache
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.singleton

data class CacheBinder<KeyType, ValueType>(private val cacheType: CacheType) {

    fun bind(kodeinBuilder: DI.Builder) {
        val tag = cacheType.tag
        kodeinBuilder.apply {
            // The singleton gives one cache per tag for the container's life; instance() resolves
            // the relay from the same container, so a CacheClearAllSignalRelay must be bound
            // there.
            bind<Cache<KeyType, ValueType>>(tag) with singleton {
                buildMemLRUCache(instance())
            }
        }
    }

    private fun buildMemLRUCache(cachesClearRelay: CacheClearAllSignalRelay): MemLRUCache<KeyType, ValueType> {
        return MemLRUCache(cacheType.maxSize, cachesClearRelay = cachesClearRelay)
    }
}
