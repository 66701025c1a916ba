/*
 * Returns the set of available promotion ids, reusing the inherited single-entry cache while it is
 * fresh. Otherwise it fetches from the API client and caches the result. Clearing the cache forces
 * the next call to fetch again.
 */
package co.dalmelor.ott.repository.promotion

import co.dalmelor.ott.repository.shared.single.SingleValueInMemoryCachingRepository
import co.dalmelor.ott.service.api.client.api.ApiClientService
import co.dalmelor.ott.util.date.TimeUnit

class PromotionCachingRepositoryImpl(
    private val apiClientService: ApiClientService
) : SingleValueInMemoryCachingRepository<HashSet<Int>>(), PromotionsCachingRepository {

    override suspend fun getPromotions(): Result<HashSet<Int>> {
        getCachedValue()?.let { return Result.success(it) }
        return apiClientService.getAvailablePromotionIds().map { result ->
            result.toHashSet().apply {
                // Each fetched set stays cached for the default 10 minutes. A failed fetch is
                // returned unchanged and caches nothing.
                putValueInCache(this, TimeUnit.MINUTE)
            }
        }
    }

    override fun clearCachedPromotions() {
        clearCache()
    }
}
