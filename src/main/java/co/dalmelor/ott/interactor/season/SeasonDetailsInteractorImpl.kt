/*
 * Loads a season's details, marks each episode and the season itself as paid or not, and can merge
 * watch progress into the season's episodes. getSeason is the main path, and getEpisodesOfSeason
 * builds on it. The remaining members pass their arguments unchanged to the injected services for
 * play commands, account type, email approval, prices and payment configurations.
 */
package co.dalmelor.ott.interactor.season

import co.dalmelor.ott.interactor.player.PlayCommandParameters
import co.dalmelor.ott.repository.base.ChannelListenerRepository
import co.dalmelor.ott.repository.channel.available.AvailableProductService
import co.dalmelor.ott.repository.channel.available.setPaidValueForVod
import co.dalmelor.ott.service.ProductType
import co.dalmelor.ott.service.account.AccountService
import co.dalmelor.ott.service.account.account.model.AccountType
import co.dalmelor.ott.service.account.sessionService.SessionService
import co.dalmelor.ott.service.api.client.api.ApiClientService
import co.dalmelor.ott.service.api.model.ContinueWatching
import co.dalmelor.ott.service.api.model.Priced
import co.dalmelor.ott.service.paymentConfiguration.PaymentConfigurationService
import co.dalmelor.ott.service.prices.PricesService
import co.dalmelor.ott.service.prices.model.PaymentMethodWithData
import co.dalmelor.ott.service.vod.model.Episode
import co.dalmelor.ott.service.vod.model.SeasonDetails
import co.dalmelor.ott.service.vod.model.VodDetails
import co.dalmelor.ott.util.extension.applyWatchedState
import co.dalmelor.ott.vectra.usecase.payment.model.PaymentConfiguration
import co.dalmelor.ott.vectra.usecase.payment.model.PaymentType

class SeasonDetailsInteractorImpl(
        private val apiClientService: ApiClientService,
        private val availableProductService: AvailableProductService,
        private val playCommandRepository: ChannelListenerRepository<PlayCommandParameters>,
        private val paymentConfigurationService: PaymentConfigurationService,
        private val pricesService: PricesService,
        private val accountService: AccountService,
        private val sessionService: SessionService
) : SeasonDetailsInteractor {

    override suspend fun getSeason(uuid: String): Result<SeasonDetails> {
        // mapCatching passes an API failure through unchanged and turns any exception thrown while
        // marking into a failed Result, so callers only see Result and never an exception.
        return apiClientService.getSeasonDetails(uuid).mapCatching { details ->
            details.episodes.map {
                // Runs once per episode, in list order, before the season itself is marked.
                availableProductService.setPaidValueForVod(it)
            }
            setPaidValueForSeasonDetails(details)
        }
    }

    /**
     * Sets the paid flag on the same instance and returns it, so the successful Result holds the
     * fetched object itself rather than a copy.
     */
    private suspend fun setPaidValueForSeasonDetails(seasonDetails: SeasonDetails): SeasonDetails {
        seasonDetails.setIsPaid(availableProductService.isAvailable(seasonDetails.uuid))
        return seasonDetails
    }

    /**
     * Pushes the parameters into the channel repository for its listeners; nothing is returned to
     * the caller.
     */
    override fun offerPlayCommand(commandParameters: PlayCommandParameters) {
        playCommandRepository.offerValue(commandParameters)
    }

    override val accountType: AccountType
        get() = sessionService.accountType

    override suspend fun isEmailApproved(): Result<Boolean> {
        return accountService.isEmailApproved()
    }

    /**
     * Null means the prices service returned no payment method for this item and payment type.
     */
    override fun getPrice(priced: Priced, paymentType: PaymentType): PaymentMethodWithData? {
        return pricesService.getPaymentMethodWithDecimalPrice(priced, paymentType)
    }

    /**
     * Three overloads differ only in how much context (VOD details, tile id) they pass to the
     * payment configuration builder; each argument is forwarded as given.
     */
    override fun getPaymentConfiguration(
            priced: Priced,
            paymentType: PaymentType,
            productType: ProductType
    ): PaymentConfiguration? {
        return paymentConfigurationService.buildPaymentConfiguration(
                priced,
                paymentType,
                productType
        )
    }

    override fun getPaymentConfiguration(
            priced: Priced,
            paymentType: PaymentType,
            vodDetails: VodDetails,
            productType: ProductType
    ): PaymentConfiguration? {
        return paymentConfigurationService.buildPaymentConfiguration(
                priced,
                paymentType,
                vodDetails,
                productType
        )
    }

    override fun getPaymentConfiguration(
            priced: Priced,
            paymentType: PaymentType,
            vodDetails: VodDetails,
            productType: ProductType,
            tileId: Int
    ): PaymentConfiguration? {
        return paymentConfigurationService.buildPaymentConfiguration(
                priced,
                paymentType,
                vodDetails,
                productType,
                tileId
        )
    }

    override suspend fun getEpisodesOfSeason(uuid: String): Result<List<Episode>> {

        // A failed season load returns its failure at once, so the watch-time list is never
        // requested in that case.
        val episodes = getSeason(uuid)
                .getOrElse { return Result.failure(it) }
                .episodes
        // A failed watch-time request does not fail this call: for example, season loads but watch
        // list errors, giving a success with episodes marked against an empty list.
        val watchTimeList = getWatchingTimeListOrDefault()

        return Result.success(episodes.applyWatchedState(watchTimeList))
    }

    /**
     * The default lets callers choose a fallback; getEpisodesOfSeason relies on the empty list.
     */
    private suspend fun getWatchingTimeListOrDefault(
            default: List<ContinueWatching> = emptyList()
    ): List<ContinueWatching> {
        return apiClientService.getWatchingTimeList().getOrElse { default }
    }
}
