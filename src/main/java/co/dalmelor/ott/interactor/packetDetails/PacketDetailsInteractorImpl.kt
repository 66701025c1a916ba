/*
 * Gives the packet details screen one entry point by handing each request to a matching service:
 * the API client for details and product lists, the available-product service for what the user
 * can access, the prices and payment configuration services for purchase data, and the
 * subscription, account and external payment services for the rest. Packet details are loaded
 * first and then have their paid flag set from the available-product service. For store product
 * ids, a strategy is picked by platform and set on the shared in-app payment context, and only
 * then is the context asked to run the lookup.
 */
package co.dalmelor.ott.interactor.packetDetails

import co.dalmelor.ott.Platform
import co.dalmelor.ott.repository.channel.available.AvailableProductService
import co.dalmelor.ott.service.ProductType
import co.dalmelor.ott.service.account.AccountService
import co.dalmelor.ott.service.api.client.api.ApiClientService
import co.dalmelor.ott.service.api.model.PacketDetails
import co.dalmelor.ott.service.api.model.Priced
import co.dalmelor.ott.service.api.model.Subscription
import co.dalmelor.ott.service.externalPayment.ExternalPaymentService
import co.dalmelor.ott.service.inapp.InAppPaymentContext
import co.dalmelor.ott.service.inapp.appStore.AppStorePaymentService
import co.dalmelor.ott.service.inapp.googlePlay.GooglePlayPaymentService
import co.dalmelor.ott.service.payment.model.PaymentForPeriod
import co.dalmelor.ott.service.paymentConfiguration.PaymentConfigurationService
import co.dalmelor.ott.service.prices.PricesService
import co.dalmelor.ott.service.prices.model.PaymentMethodWithData
import co.dalmelor.ott.service.section.model.Product
import co.dalmelor.ott.service.subscription.SubscriptionService
import co.dalmelor.ott.service.vod.model.VodDetails
import co.dalmelor.ott.vectra.usecase.payment.model.PaymentConfiguration
import co.dalmelor.ott.vectra.usecase.payment.model.PaymentType

class PacketDetailsInteractorImpl(
    private val apiClientService: ApiClientService,
    private val availableProductService: AvailableProductService,
    private val pricesService: PricesService,
    private val paymentConfigurationService: PaymentConfigurationService,
    private val subscriptionService: SubscriptionService,
    private val accountService: AccountService,
    private val externalPaymentService: ExternalPaymentService,
    private val inAppPaymentContext: InAppPaymentContext,
    private val googlePlayPaymentService: GooglePlayPaymentService,
    private val appStorePaymentService: AppStorePaymentService
) : PacketDetailsInteractor {

    /**
     * An API failure is returned as it is; if setting the paid flag throws, mapCatching turns that
     * exception into a failed Result instead of letting it escape.
     */
    override suspend fun getPacketDetails(packetUuid: String): Result<PacketDetails> =
        apiClientService.getPacketDetails(packetUuid)
            .mapCatching { setPaidValueForPacketDetails(it) }

    // Falls back to the given set when the available products can't be loaded.
    override suspend fun getAvailablePacketUuids(offline: Set<String>): Set<String> =
        availableProductService.getAvailableProductUuids().getOrElse { offline }

    override suspend fun getSubscription(packetUuid: String): Result<Subscription?> =
        subscriptionService.getSubscription(packetUuid)

    override suspend fun cancelSubscription(packetUuid: String): Result<Unit> =
        subscriptionService.cancelSubscription(packetUuid)

    /**
     * apply changes the loaded object in place and returns that same instance, with the paid flag
     * taken from isAvailable for the packet's own uuid.
     */
    private suspend fun setPaidValueForPacketDetails(packetDetails: PacketDetails): PacketDetails = packetDetails.apply {
        setIsPaid(availableProductService.isAvailable(uuid))
    }

    override suspend fun getPacketProducts(packetUuid: String): Result<List<Product>> =
        apiClientService.getPacketProducts(packetUuid)

    /**
     * A null from pricesService is passed straight back, so callers must handle a payment type
     * that has no price.
     */
    override fun getPrice(priced: Priced, paymentType: PaymentType): PaymentMethodWithData? =
        pricesService.getPaymentMethodWithDecimalPrice(priced, paymentType)

    /**
     * The three overloads differ only in how much context, such as VOD details or a tile id, they
     * forward to the configuration builder, and each returns its result unchanged, null included.
     */
    override fun getPaymentConfiguration(
        priced: Priced,
        paymentType: PaymentType,
        productType: ProductType
    ): PaymentConfiguration? =
        paymentConfigurationService.buildPaymentConfiguration(priced, paymentType, productType)

    override fun getPaymentConfiguration(
        priced: Priced,
        paymentType: PaymentType,
        vodDetails: VodDetails,
        productType: ProductType
    ): PaymentConfiguration? =
        paymentConfigurationService.buildPaymentConfiguration(
            priced,
            paymentType,
            vodDetails,
            productType
        )

    override fun getPaymentConfiguration(
        priced: Priced,
        paymentType: PaymentType,
        vodDetails: VodDetails,
        productType: ProductType,
        tileId: Int
    ): PaymentConfiguration? =
        paymentConfigurationService.buildPaymentConfiguration(
            priced,
            paymentType,
            vodDetails,
            productType,
            tileId
        )

    override suspend fun getSubscriptionExternalProductId(
        platform: Platform,
        uuid: String,
        priceId: Int
    ): Result<String> {

        // Only Platform.IOS selects the App Store service; every other platform value falls
        // through to Google Play.
        if (platform == Platform.IOS) {
            inAppPaymentContext.setStrategy(appStorePaymentService)
        } else {
            inAppPaymentContext.setStrategy(googlePlayPaymentService)
        }

        // The strategy must be set before this call, because executeOnStrategy runs the lambda on
        // the context's current strategy.
        return inAppPaymentContext.executeOnStrategy {
            it.getSubscriptionExternalProductId(uuid, priceId)
        }
    }

    /**
     * Picks the store strategy the same way as the subscription lookup, but asks for the id of a
     * one-time purchase.
     */
    override suspend fun getOneTimeExternalProductId(
        platform: Platform,
        uuid: String,
        priceId: Int
    ): Result<String> {

        if (platform == Platform.IOS) {
            inAppPaymentContext.setStrategy(appStorePaymentService)
        } else {
            inAppPaymentContext.setStrategy(googlePlayPaymentService)
        }

        return inAppPaymentContext.executeOnStrategy {
            it.getOneTimeExternalProductId(uuid, priceId)
        }
    }

    /**
     * The user id is the account's userName; map leaves a failed getUserDetails result as a
     * failure.
     */
    override suspend fun getUserId(): Result<String> = accountService.getUserDetails().map {
        it.userName
    }

    override suspend fun isEmailApproved(): Result<Boolean> = accountService.isEmailApproved()

    /**
     * A null period is passed on as is, and the service may return a null PaymentForPeriod inside
     * a successful Result.
     */
    override suspend fun getPaymentForPeriod(
        productUuid: String,
        period: Int?
    ): Result<PaymentForPeriod?> = externalPaymentService.getPricesForPeriod(productUuid, period)

    /**
     * getAvailablePacketUuids and the paid flag in getPacketDetails read from this same
     * available-product service.
     */
    override suspend fun reloadAvailableProducts(): Result<Unit> =
        availableProductService.reloadAvailableProductUuids()
}
