/*
 * Declares paged loading of VOD lists: all available items, available favourites, and favourite
 * movies or series separately, plus promotions through PromotionsProvider. Each call takes a batch
 * size and an offset for walking through the list in batches, and the sorting order and direction
 * may be null.
 */
package co.dalmelor.ott.interactor.vodList

import co.dalmelor.ott.interactor.shared.PromotionsProvider
import co.dalmelor.ott.service.api.model.sorting.SortingDirection
import co.dalmelor.ott.service.api.model.sorting.SortingOrder
import co.dalmelor.ott.service.vod.model.Vod

interface VirtualVodListInteractor : PromotionsProvider {
    /**
     * All four methods share this parameter list and differ only in which set of VODs they load.
     */
    suspend fun getAvailableVods(
        sortingOrder: SortingOrder?,
        sortingDirection: SortingDirection?,
        numberOfItemsInOneBatch: Int,
        offset: Int
    ): Result<List<Vod>>

    suspend fun getAvailableFavouriteVods(
        sortingOrder: SortingOrder?,
        sortingDirection: SortingDirection?,
        numberOfItemsInOneBatch: Int,
        offset: Int
    ): Result<List<Vod>>

    suspend fun getFavouriteMovies(
        sortingOrder: SortingOrder?,
        sortingDirection: SortingDirection?,
        numberOfItemsInOneBatch: Int,
        offset: Int
    ): Result<List<Vod>>

    suspend fun getFavouriteSeries(
        sortingOrder: SortingOrder?,
        sortingDirection: SortingDirection?,
        numberOfItemsInOneBatch: Int,
        offset: Int
    ): Result<List<Vod>>
}
