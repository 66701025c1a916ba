/*
 * Contract for getting promotion ids, which may be cached, and for dropping that cache.
 */
package co.dalmelor.ott.repository.promotion

interface PromotionsCachingRepository {

    suspend fun getPromotions(): Result<HashSet<Int>>

    fun clearCachedPromotions()

}
