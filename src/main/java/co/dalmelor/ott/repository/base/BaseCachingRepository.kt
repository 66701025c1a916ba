/*
 * Base for repositories that serve key/value pairs from a Cache and fall back to a supplied loader
 * when data is missing. The public getters read the cache first; on a miss they call getNew, store
 * every loaded pair through putAllInCache and return what was stored. Subclasses use the protected
 * helpers for single reads and writes.
 */
package co.dalmelor.ott.repository.base

import co.dalmelor.ott.repository.base.cache.Cache

abstract class BaseCachingRepository<KeyType, ValueType>(
    private val cache: Cache<KeyType, ValueType>
) {

    suspend fun getListFromCache(
        requiredKeys: List<KeyType>,
        getNew: suspend () -> List<Pair<KeyType, ValueType>>
    ): List<Pair<KeyType, ValueType>> {
        val cacheValues = cache.getAll()
        // A hit needs every requested key to be present; if even one is missing, the whole set is
        // reloaded from getNew, not just the missing keys.
        val containsRequiredKeys = mapToKeys(cacheValues)
            .containsAll(requiredKeys)
        return if (containsRequiredKeys) {
            return cacheValues.filter { entry -> requiredKeys.contains(entry.first) }
        } else {
            val listFromSource = getNew()
            // Loaded pairs that were not requested are still cached, but only the requested keys
            // are returned.
            return putAllInCache(listFromSource).filter { entry ->
                requiredKeys.contains(entry.first)
            }
        }
    }


    suspend fun getAllFromCache(
        getNew: suspend () -> List<Pair<KeyType, ValueType>>
    ): List<Pair<KeyType, ValueType>> {
        // Any non-empty cache counts as complete, so a partly filled cache is returned as is and
        // getNew is not called.
        return if (cache.isEmpty().not()) {
            cache.getAll()
        } else {
            val listFromSource = getNew()
            return putAllInCache(listFromSource)
        }
    }

    protected fun putAllInCache(entries: List<Pair<KeyType, ValueType>>): List<Pair<KeyType, ValueType>> =
        entries.map { Pair(it.first, putInCache(it.first, it.second)) }

    protected fun putInCache(key: KeyType, value: ValueType) = cache.put(key, value)

    protected fun getSingleFromCache(key: KeyType) = cache.get(key)

    protected fun getAllFromCache() = cache.getAll()

    protected fun getAllCacheKeys() = mapToKeys(cache.getAll())

    private fun mapToKeys(pairs: List<Pair<KeyType, ValueType>>) = pairs.map { it.first }

    fun clearCache() {
        cache.clear()
    }
}
