/*
 * Fetches VOD lists and sections from the API client, keeps only products whose raw type is VOD or
 * series, and marks each resulting Vod against the set of available product UUIDs. Every fetch
 * method runs its conversion inside mapCatching, so the availability lookup and conversion happen
 * only after the API call succeeds. If the availability lookup fails, the conversion uses an empty
 * set instead of failing. Sorting and genre selections are pushed into two channel listener
 * repositories, and promotion lookups go to the promotion service. No state is held beyond the
 * injected services.
 */
package co.dalmelor.ott.interactor.vodList

import co.dalmelor.ott.repository.base.ChannelListenerRepository
import co.dalmelor.ott.repository.channel.available.AvailableProductService
import co.dalmelor.ott.service.ProductType
import co.dalmelor.ott.service.account.system.service.SystemService
import co.dalmelor.ott.service.api.client.api.ApiClientService
import co.dalmelor.ott.service.api.model.Buyable
import co.dalmelor.ott.service.api.model.Section
import co.dalmelor.ott.service.api.model.sorting.SortingDirection
import co.dalmelor.ott.service.api.model.sorting.SortingOrder
import co.dalmelor.ott.service.api.model.visible.filterPlatformAndOperatorVisible
import co.dalmelor.ott.service.favourite.FavouritesService
import co.dalmelor.ott.service.promotion.Promotion
import co.dalmelor.ott.service.promotion.PromotionService
import co.dalmelor.ott.service.section.model.Product
import co.dalmelor.ott.service.vod.model.Vod
import co.dalmelor.ott.service.vod.model.VodGenre
import co.dalmelor.ott.service.vod.model.VodType
import co.dalmelor.ott.string.CommonStringKey
import co.dalmelor.ott.util.extension.applyAvailability
import co.dalmelor.ott.util.extension.createSectionOrNullIfEmpty
import co.dalmelor.ott.vectra.usecase.vodSorting.orderAndDirection.model.VodSorting
import java.util.Locale

class VodListInteractorImpl(
    private val apiClientService: ApiClientService,
    private val sortingRepository: ChannelListenerRepository<VodSorting>,
    private val genreRepository: ChannelListenerRepository<VodGenre>,
    private val promotionService: PromotionService,
    private val favouritesService: FavouritesService,
    private val availableProductService: AvailableProductService,
    private val systemService: SystemService
) : VodListInteractor {

    /**
     * This uses mapCatching, so an exception thrown while converting becomes a failed Result
     * instead of reaching the caller.
     */
    override suspend fun getSectionItemsForGroupId(
        groupId: Int,
        maxResults: Int,
        offset: Int,
        order: SortingOrder?,
        orderDirection: SortingDirection?
    ): Result<List<Vod>> = apiClientService
        .getSectionProducts(groupId, maxResults, offset, order, orderDirection)
        .mapCatching {
            // The availability set is fetched again on every call rather than cached, so each page
            // reflects the current availability.
            val availableUuids = getAvailableProductUuidsOrDefault()
            it.toFilteredVodsWithAvailability(availableUuids)
        }

    /**
     * Unlike getVodList, this call passes no order or direction, so the API's default ordering
     * applies, and a null genreId is forwarded unchanged.
     */
    override suspend fun getSectionItemsForGenreId(
        genreId: String?,
        type: VodType,
        maxResults: Int,
        offset: Int
    ): Result<List<Vod>> =
        apiClientService.getList(
            type = type.asParameter,
            genreId = genreId,
            maxResults = maxResults,
            offset = offset
        ).mapCatching {
            val availableUuids = getAvailableProductUuidsOrDefault()
            it.toFilteredVodsWithAvailability(availableUuids)
        }

    /**
     * Order and direction may be null and are forwarded as given, together with the paging values
     * maxResults and offset.
     */
    override suspend fun getVodList(
        type: VodType,
        genreId: String?,
        order: SortingOrder?,
        orderDirection: SortingDirection?,
        maxResults: Int,
        offset: Int
    ): Result<List<Vod>> =
        apiClientService.getList(
            type = type.asParameter,
            genreId = genreId,
            order = order,
            orderDirection = orderDirection,
            maxResults = maxResults,
            offset = offset
        ).mapCatching {
            val availableUuids = getAvailableProductUuidsOrDefault()
            it.toFilteredVodsWithAvailability(availableUuids)
        }

    /**
     * The choice is only offered to the repository. Whatever listens on that channel decides how
     * the next list request is sorted.
     */
    override fun sendSorting(sorting: VodSorting) {
        sortingRepository.offerValue(sorting)
    }

    /**
     * Offered to the genre repository in the same way as sorting, with no other state changed
     * here.
     */
    override fun sendGenre(genre: VodGenre) {
        genreRepository.offerValue(genre)
    }

    override suspend fun getBestPromotion(buyable: Buyable): Promotion? {
        return promotionService.getBestPromotion(buyable = buyable)
    }

    /**
     * The Result succeeds with a null section where the section helper yields null, which its name
     * ties to an empty list after filtering.
     */
    override suspend fun getAvailableVodsSection():
        Result<Section<Vod>?> = apiClientService
        .getAvailableProducts()
        .mapCatching {
            val availableUuids = getAvailableProductUuidsOrDefault()
            val vods = it.toFilteredVodsWithAvailability(availableUuids)
            val section = vods.createSectionOrNullIfEmpty(CommonStringKey.AVAILABLE_VODS)
            section
        }

    override suspend fun getAvailableFavouriteVodsSection(): Result<Section<Vod>?> =
        favouritesService.getFavourites().mapCatching {
            // Visibility is filtered first, using the system name or null when no system is known.
            // The isAvailable filter then removes favourites not in the available UUID set. With
            // an empty set, for example after a failed lookup, the section may end up empty.
            it.filterPlatformAndOperatorVisible(systemService.getSystem()?.systemName)
                .toFilteredVodsWithAvailability(getAvailableProductUuidsOrDefault())
                .filter { vod -> vod.isAvailable() }
                .createSectionOrNullIfEmpty(CommonStringKey.AVAILABLE_FAVOURITE_VODS)
        }

    /**
     * Only VOD- and series-typed products are kept, in their original order. Each one is marked
     * against the given set of available product UUIDs.
     */
    private fun List<Product>.toFilteredVodsWithAvailability(availableUuids: Set<String>):
        List<Vod> = filter { it.isTypeRawVod() }
        .map { product -> product.toVod().applyAvailability(availableUuids) }

    // Falls back to the given set when the available products can't be fetched.
    private suspend fun getAvailableProductUuidsOrDefault(
        default: Set<String> = emptySet()
    ): Set<String> =
        availableProductService.getAvailableProductUuids().getOrElse { default }

    /**
     * valueOf throws on an unrecognised type. Inside mapCatching, that fails the whole list
     * instead of skipping the product. For example, "series" uppercases to SERIES and is kept.
     */
    private fun Product.isTypeRawVod() =
        ProductType.valueOf(this.typeRaw.uppercase(Locale.getDefault())) in listOf(ProductType.VOD, ProductType.SERIES)
}
