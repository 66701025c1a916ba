/*
 * Serves the VOD details screen, mostly by passing each call straight to one injected service. A
 * few methods add their own logic. The genre list fetches one page of products sorted by title and
 * checks each one against the set of available product UUIDs. Payment status takes the newest
 * payment recorded for a product, and the payment refresh reloads availability before it marks the
 * details as paid. Description and play-command values go into two channel repositories, and the
 * class keeps no state of its own beyond its injected services.
 */
package co.dalmelor.ott.interactor.vodDetails

import co.dalmelor.ott.interactor.player.PlayCommandParameters
import co.dalmelor.ott.interactor.recommendations.RecommendationsInteractor
import co.dalmelor.ott.repository.base.ChannelListenerRepository
import co.dalmelor.ott.repository.channel.available.AvailableProductService
import co.dalmelor.ott.repository.channel.available.setPaidValueForVod
import co.dalmelor.ott.service.ProductType
import co.dalmelor.ott.service.account.AccountService
import co.dalmelor.ott.service.account.account.model.AccountType
import co.dalmelor.ott.service.account.sessionService.SessionService
import co.dalmelor.ott.service.api.client.api.ApiClientService
import co.dalmelor.ott.service.api.model.Buyable
import co.dalmelor.ott.service.api.model.Priced
import co.dalmelor.ott.service.api.model.sorting.SortingDirection
import co.dalmelor.ott.service.api.model.sorting.SortingOrder
import co.dalmelor.ott.service.asset.AssetUrlBuilder
import co.dalmelor.ott.service.availabilityPeriod.AvailabilityPeriodService
import co.dalmelor.ott.service.externalPayment.model.PaymentStatus
import co.dalmelor.ott.service.favourite.FavouritesService
import co.dalmelor.ott.service.payment.model.PaymentMethod
import co.dalmelor.ott.service.paymentConfiguration.PaymentConfigurationService
import co.dalmelor.ott.service.prices.PricesService
import co.dalmelor.ott.service.promotion.PromotionService
import co.dalmelor.ott.service.vod.VodService
import co.dalmelor.ott.service.vod.model.Vod
import co.dalmelor.ott.service.vod.model.VodDetails
import co.dalmelor.ott.service.vod.model.VodType
import co.dalmelor.ott.util.extension.applyAvailability
import co.dalmelor.ott.vectra.usecase.payment.model.PaymentType
import co.dalmelor.ott.vectra.usecase.shared.description.VodDescriptionWithMetadata

class VodDetailsInteractorImpl(
    private val apiClientService: ApiClientService,
    private val vodService: VodService,
    private val recommendationsInteractor: RecommendationsInteractor,
    private val favouritesService: FavouritesService,
    private val descriptionWithMetadataRepository: ChannelListenerRepository<VodDescriptionWithMetadata>,
    private val playCommandRepository: ChannelListenerRepository<PlayCommandParameters>,
    private val assetUrlBuilder: AssetUrlBuilder,
    private val promotionService: PromotionService,
    private val availableProductService: AvailableProductService,
    private val sessionService: SessionService,
    private val pricesService: PricesService,
    private val paymentConfigurationService: PaymentConfigurationService,
    private val availabilityPeriodService: AvailabilityPeriodService,
    private val accountService: AccountService
) : VodDetailsInteractor {

    override suspend fun getVodDetails(uuid: String) = vodService.getVodDetails(uuid)
    override suspend fun getSeriesDetails(uuid: String) = vodService.getSeriesDetails(uuid)

    /**
     * Returns the first page only, at most 50 VODs starting at offset 0 and ordered by title
     * ascending. A failed API call stays a failure, and an exception thrown while mapping products
     * is also turned into a failure by mapCatching.
     */
    override suspend fun getVodsFromGenre(genreId: String): Result<List<Vod>> =
        apiClientService.getList(
            type = ProductType.VOD.asParameter,
            genreId = genreId,
            order = SortingOrder.TITLE,
            orderDirection = SortingDirection.ASCENDING,
            maxResults = VOD_LIST_MAX_RESULTS,
            offset = VOD_LIST_OFFSET
        ).mapCatching {
            it.map { product ->
                val vod: Vod = product.toVod()
                // The available UUIDs are looked up again for every product inside the loop, so a
                // page of 50 products makes 50 lookups. If a lookup fails, that product is checked
                // against an empty set.
                vod.applyAvailability(getAvailableProductUuidsOrDefault())
            }
        }

    override suspend fun downloadVodRecommendations(productUuid: String, type: VodType): Result<List<Vod>> =
        recommendationsInteractor.downloadVodRecommendations(productUuid, type)

    override suspend fun getFavouriteStatus(vodUuid: String): Result<Boolean> =
        favouritesService.isFavourite(vodUuid)

    override suspend fun toggleFavouriteState(vodUuid: String): Result<Boolean> =
        favouritesService.toggleFavoriteState(vodUuid, ProductType.VOD)

    override fun sendDescriptionWithMetadata(descriptionWithMetadata: VodDescriptionWithMetadata) {
        // Hands the value over without suspending, so this can be called outside a coroutine.
        descriptionWithMetadataRepository.offerValue(descriptionWithMetadata)
    }

    override fun offerPlayCommand(commandParameters: PlayCommandParameters) {
        playCommandRepository.offerValue(commandParameters)
    }

    /**
     * Unlike offerPlayCommand, this suspends while the repository takes the value, so it must be
     * called from a coroutine.
     */
    override suspend fun sendPlayCommand(commandParameters: PlayCommandParameters) {
        playCommandRepository.sendValue(commandParameters)
    }

    override fun getProviderLogoUrl(providerId: String): String =
        assetUrlBuilder.buildProviderLogoUrl(providerId)

    override suspend fun getBestPromotion(buyable: Buyable) =
        promotionService.getBestPromotion(buyable)

    /**
     * A failed lookup is swallowed and replaced by the default, which is an empty set unless a
     * caller passes one, so callers never see the error.
     */
    private suspend fun getAvailableProductUuidsOrDefault(default: Set<String> = emptySet()) =
        availableProductService.getAvailableProductUuids().getOrDefault(default)

    /**
     * Read from the session service on every access, not cached here.
     */
    override val accountType: AccountType
        get() = sessionService.accountType

    override suspend fun isEmailApproved() = accountService.isEmailApproved()

    /**
     * Returns a failure only when the payments request itself fails. A successful request with no
     * payment for this product gives a success holding FAILED.
     */
    override suspend fun getPaymentStatus(productUuid: String): Result<PaymentStatus> {
        val payments = apiClientService.getPayments()

        if (payments.isSuccess) {
            // For example, payments for product A created at t1 and t3 and one for product B at t2
            // leave A's two. Sorted and reversed they are t3, t1, so the t3 payment is chosen.
            val payment = payments.getOrThrow().data
                .filter { it.uuid == productUuid } // get only payments for given Vod uuid
                .sortedBy { it.createdAt } // sort by date
                .reversed() // newest to oldest
                .firstOrNull() // get first item
            // A missing payment is reported as FAILED rather than as an error. Any payment found
            // has its raw status converted by PaymentStatus.fromRawStatus.
            val paymentStatus = payment?.let { PaymentStatus.fromRawStatus(it.status) } ?: PaymentStatus.FAILED
            return Result.success(paymentStatus)
        } else return Result.failure(payments.exceptionOrNull()!!)
    }

    /**
     * The available-product UUIDs are reloaded before the paid value is set, so the flag comes
     * from fresh data. VodDetails is both CanBePaid and HasAvailableIn, so no cast is needed. The
     * same object that was passed in is returned.
     */
    override suspend fun <T : VodDetails> refreshPaymentStatus(details: T): T {
        availableProductService.reloadAvailableProductUuids()
        availableProductService.setPaidValueForVod(details)
        return details
    }

    override fun getPrice(priced: Priced, paymentType: PaymentType) =
        pricesService.getPaymentMethodWithDecimalPrice(priced, paymentType)

    /**
     * The three overloads pass the same price and payment type. Each adds more context, first the
     * VOD details and then a tile id, and hands it to the matching builder unchanged.
     */
    override fun getPaymentConfiguration(priced: Priced, paymentType: PaymentType, productType: ProductType) =
        paymentConfigurationService.buildPaymentConfiguration(priced, paymentType, productType)

    override fun getPaymentConfiguration(
        priced: Priced,
        paymentType: PaymentType,
        vodDetails: VodDetails,
        productType: ProductType,
    ) = paymentConfigurationService.buildPaymentConfiguration(priced, paymentType, vodDetails, productType)

    override fun getPaymentConfiguration(
        priced: Priced,
        paymentType: PaymentType,
        vodDetails: VodDetails,
        productType: ProductType,
        tileId: Int
    ) = paymentConfigurationService.buildPaymentConfiguration(priced, paymentType, vodDetails, productType, tileId)

    /**
     * paymentMethod may be null and is forwarded as it is; the service decides how a missing
     * method affects the period.
     */
    override fun getAvailabilityPeriodInHours(
        priced: Priced,
        paymentType: PaymentType,
        paymentMethod: PaymentMethod?
    ) = availabilityPeriodService.getAvailabilityPeriodInHours(priced, paymentType, paymentMethod)

    companion object {
        // Together with VOD_LIST_OFFSET this fixes getVodsFromGenre to one page of up to 50 items
        // from the start; there is no paging parameter.
        private const val VOD_LIST_MAX_RESULTS = 50
        private const val VOD_LIST_OFFSET = 0
    }
}
