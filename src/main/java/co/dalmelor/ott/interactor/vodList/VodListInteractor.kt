/*
 * Declares how VOD lists are loaded: by type and genre, by a section's genre or group id, or as
 * whole sections of available and favourite items, with promotions through PromotionsProvider.
 * Unlike the loaders, sendGenre and sendSorting neither suspend nor return anything.
 */
package co.dalmelor.ott.interactor.vodList

import co.dalmelor.ott.interactor.shared.PromotionsProvider
import co.dalmelor.ott.service.api.model.Section
import co.dalmelor.ott.service.api.model.sorting.SortingDirection
import co.dalmelor.ott.service.api.model.sorting.SortingOrder
import co.dalmelor.ott.service.vod.model.Vod
import co.dalmelor.ott.service.vod.model.VodGenre
import co.dalmelor.ott.service.vod.model.VodType
import co.dalmelor.ott.vectra.usecase.vodSorting.orderAndDirection.model.VodSorting

interface VodListInteractor: PromotionsProvider {
    suspend fun getVodList(type: VodType, genreId: String?, order: SortingOrder?, orderDirection: SortingDirection?, maxResults: Int, offset: Int): Result<List<Vod>>

    suspend fun getSectionItemsForGenreId(genreId: String?, type: VodType, maxResults: Int, offset: Int): Result<List<Vod>>

    /**
     * Only this loader gives defaults for order and direction, so callers may leave them out.
     */
    suspend fun getSectionItemsForGroupId(groupId: Int, maxResults: Int, offset: Int, order: SortingOrder? = null, orderDirection: SortingDirection? = null): Result<List<Vod>>

    fun sendGenre(genre: VodGenre)

    fun sendSorting(sorting: VodSorting)

    /**
     * A successful Result may still hold null instead of a section.
     */
    suspend fun getAvailableVodsSection(): Result<Section<Vod>?>

    suspend fun getAvailableFavouriteVodsSection(): Result<Section<Vod>?>
}
