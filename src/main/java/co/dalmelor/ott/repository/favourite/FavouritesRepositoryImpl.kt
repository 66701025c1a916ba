/*
 * Keeps track of which products are favourites by pairing backend calls with a local cache of
 * uuid-to-flag entries. Adding and removing call the API first and change the cache only when the
 * call succeeds. Lookups download the whole favourites list when the cache has no entry. A flag
 * lets listing skip the API after the first successful fetch, and clear resets that flag without
 * touching the cache.
 */
package co.dalmelor.ott.repository.favourite

import co.dalmelor.ott.repository.base.BaseCachingRepository
import co.dalmelor.ott.repository.base.cache.Cache
import co.dalmelor.ott.service.api.client.api.ApiClientService

class FavouritesRepositoryImpl(
    private val apiClientService: ApiClientService,
    cache: Cache<String, Boolean>,
) : BaseCachingRepository<String, Boolean>(cache), FavouritesRepository {

    /**
     * Flag indicating whether data from backend has already been downloaded.
     */
    private var haveBeenDownloaded = false

    override suspend fun addToFavourites(uuid: String, type: String): Result<Unit> {
        return apiClientService.addProductToFavourites(uuid, type)
            .mapCatching { putInCache(uuid, true) }
    }

    override suspend fun removeFromFavourites(uuid: String): Result<Unit> {
        return apiClientService.removeProductFromFavourites(uuid)
            .mapCatching { putInCache(uuid, false) }
    }

    override suspend fun isFavourite(uuid: String): Result<Boolean> {
        // A cached false is returned as is; only a missing entry starts a download. For example, a
        // miss for "a" when the API lists only "b" gives false.
        return runCatching {
            getSingleFromCache(uuid)
                ?: getFavouritesAndCache().any { it.first == uuid }
        }
    }

    private suspend fun getFavouritesAndCache(): List<Pair<String, Boolean>> {
        val favourites = getFavouritesPairsFromApi()
        return putAllInCache(favourites)
    }

    private suspend fun getFavouritesPairsFromApi(): List<Pair<String, Boolean>> {
        // getOrThrow turns an API failure into an exception, so the caller's runCatching reports
        // it as a failed Result.
        return getFavouritesFromApi().getOrThrow().map { uuid -> uuid to true }
    }

    private suspend fun getFavouritesFromApi(): Result<List<String>> {
        return apiClientService.getFavouriteProductUuids()
    }

    override suspend fun listFavourites(): Result<List<String>> {
        val favourites = if (haveBeenDownloaded) {
            Result.success(getAllFromCache())
        } else {
            runCatching {
                val items = getAllFromCache { getFavouritesPairsFromApi() }
                // This is set only after the fetch succeeds, so a failed download is tried again
                // on the next call.
                haveBeenDownloaded = true
                items
            }
        }

        // Entries marked false by removals stay in the cache, so they are filtered out here.
        return favourites.mapCatching { items -> items.filter { it.second }.map { it.first } }
    }

    override fun clear() {
        haveBeenDownloaded = false
    }
}
