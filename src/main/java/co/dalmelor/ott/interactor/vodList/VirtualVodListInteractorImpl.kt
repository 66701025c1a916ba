/*
 * Builds paged, sorted lists of Vod items, either from the user's favourites or from the products
 * the API reports as available. The product-based paths share one pipeline: filter by visibility
 * for the current system name, keep only VOD and SERIES products, convert them to Vod, mark
 * availability from a UUID set, sort, then page with drop(offset) and take(batch size). Sorting
 * and paging run inside mapCatching, so exceptions thrown there become a failed Result rather than
 * escaping to the caller.
 */
package co.dalmelor.ott.interactor.vodList

import co.dalmelor.ott.repository.channel.available.AvailableProductService
import co.dalmelor.ott.service.ProductType
import co.dalmelor.ott.service.account.system.service.SystemService
import co.dalmelor.ott.service.api.client.api.ApiClientService
import co.dalmelor.ott.service.api.model.Buyable
import co.dalmelor.ott.service.api.model.sorting.SortingDirection
import co.dalmelor.ott.service.api.model.sorting.SortingOrder
import co.dalmelor.ott.service.api.model.visible.filterPlatformAndOperatorVisible
import co.dalmelor.ott.service.favourite.FavouritesService
import co.dalmelor.ott.service.promotion.Promotion
import co.dalmelor.ott.service.promotion.PromotionService
import co.dalmelor.ott.service.section.model.Product
import co.dalmelor.ott.service.vod.model.Vod
import co.dalmelor.ott.util.extension.applyAvailability

class VirtualVodListInteractorImpl(
    private val apiClientService: ApiClientService,
    private val favouritesService: FavouritesService,
    private val availableProductService: AvailableProductService,
    private val promotionService: PromotionService,
    private val systemService: SystemService,
) : VirtualVodListInteractor {

    override suspend fun getFavouriteMovies(
        sortingOrder: SortingOrder?,
        sortingDirection: SortingDirection?,
        numberOfItemsInOneBatch: Int,
        offset: Int
    ): Result<List<Vod>> {
        // The whole list is sorted before paging, so each page is a slice of one consistent order.
        // For example, 25 favourites with offset 20 and batch size 10 give the last 5 items, and
        // an offset of 30 gives an empty list.
        return favouritesService
            .listFavouriteMovies()
            .mapCatching {
                it.applySorting(sortingOrder, sortingDirection)
                    .drop(offset)
                    .take(numberOfItemsInOneBatch)
            }
    }

    override suspend fun getFavouriteSeries(
        sortingOrder: SortingOrder?,
        sortingDirection: SortingDirection?,
        numberOfItemsInOneBatch: Int,
        offset: Int
    ): Result<List<Vod>> =
        favouritesService
            .listFavouriteSeries()
            .mapCatching {
                // A failure from listFavouriteSeries is passed through unchanged, and only
                // exceptions raised while sorting or paging are wrapped by mapCatching.
                it.applySorting(sortingOrder, sortingDirection)
                    .drop(offset)
                    .take(numberOfItemsInOneBatch)
            }

    override suspend fun getAvailableVods(
        sortingOrder: SortingOrder?,
        sortingDirection: SortingDirection?,
        numberOfItemsInOneBatch: Int,
        offset: Int
    ): Result<List<Vod>> =
        apiClientService
            .getAvailableProducts()
            .mapCatching { products ->
                val products = products
                    .filterPlatformAndOperatorVisible(systemService.getSystem()?.systemName)
                // A failed availability lookup does not fail this list: the empty default set is
                // used instead.
                val availableUuids = getAvailableProductUuidsOrDefault()

                // Type filtering and conversion happen before paging, so offset and batch size
                // count only Vod items and never skipped non-VOD products.
                products
                    .toFilteredVodsWithAvailability(availableUuids)
                    .applySorting(sortingOrder, sortingDirection)
                    .drop(offset)
                    .take(numberOfItemsInOneBatch)
            }

    override suspend fun getAvailableFavouriteVods(
        sortingOrder: SortingOrder?,
        sortingDirection: SortingDirection?,
        numberOfItemsInOneBatch: Int,
        offset: Int
    ): Result<List<Vod>> =
        favouritesService
            .getFavourites()
            .mapCatching { favourites ->
                val favourites = favourites
                    .filterPlatformAndOperatorVisible(systemService.getSystem()?.systemName)
                val availableUuids = getAvailableProductUuidsOrDefault()

                favourites
                    .toFilteredVodsWithAvailability(availableUuids)
                    .filter(Vod::isAvailable)
                    .applySorting(sortingOrder, sortingDirection)
                    .drop(offset)
                    .take(numberOfItemsInOneBatch)
            }

    override suspend fun getBestPromotion(buyable: Buyable): Promotion? =
        promotionService.getBestPromotion(buyable)

    /**
     * Turns a failed Result into the given default, which is an empty set unless the caller passes
     * one.
     */
    private suspend fun getAvailableProductUuidsOrDefault(
        default: Set<String> = emptySet()
    ): Set<String> =
        availableProductService.getAvailableProductUuids().getOrDefault(default)

    private fun List<Product>.toFilteredVodsWithAvailability(
        availableProductUuids: Set<String>
    ): List<Vod> =
        filter { it.isTypeRawVod() }
            .map(Product::toVod)
            .map { it.applyAvailability(availableProductUuids) as Vod }

    /**
     * An unrecognised typeRaw makes valueOf throw IllegalArgumentException, which the enclosing
     * mapCatching turns into a failed Result for the whole request.
     */
    @Suppress("DEPRECATION")
    private fun Product.isTypeRawVod(): Boolean =
        ProductType.valueOf(this.typeRaw.toUpperCase()) in listOf(ProductType.VOD, ProductType.SERIES)

    private fun List<Vod>.applySorting(
        sortingOrder: SortingOrder?,
        sortingDirection: SortingDirection?,
    ): List<Vod> = let {
        // With no sorting order, the list keeps its incoming order and any direction is ignored.
        if (sortingOrder != null)
            it.applySortingOrder(sortingOrder)
                .run {
                    // With an order but no direction, the ascending sort from applySortingOrder is
                    // kept.
                    if (sortingDirection != null)
                        this.reverseDirectionIfDescending(sortingDirection)
                    else
                        this
                }
                .let { if (it != null) it else this }
        else
            this
    }

    private fun List<Vod>.applySortingOrder(order: SortingOrder): List<Vod> =
        when (order) {
            SortingOrder.TITLE -> this.sortedBy { it.title }
            SortingOrder.YEAR -> this.sortedBy { it.metadata.year }
            SortingOrder.ADD_TIME -> this.sortedBy { it.createdAt }
            else -> this.sortedBy { it.uuid }
        }

    private fun List<Vod>.reverseDirectionIfDescending(
        direction: SortingDirection
    ): List<Vod> =
        if (direction == SortingDirection.DESCENDING)
            /**
             * Descending is produced by reversing the ascending sort. Because sortedBy is stable,
             * items with equal keys also come out in the reverse of their input order.
             */
            this.reversed()
        else
            this

}
