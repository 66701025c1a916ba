/*
 * Routes payment requests from the caller to the account, catalogue, API-client and store
 * services, mostly by passing arguments through and returning the service's result unchanged. For
 * store product IDs, it first sets the shared in-app payment context's strategy from the platform
 * and only then runs the lookup on it, so the strategy chosen by the last call stays set
 * afterwards. Some dependencies go to the base class, and serial-number calls are delegated to the
 * injected serial-number interactor.
 */
package co.dalmelor.ott.interactor.payment

import co.dalmelor.ott.Platform
import co.dalmelor.ott.interactor.payment.base.BasePaymentInteractorImpl
import co.dalmelor.ott.interactor.serialNumber.SerialNumberInteractor
import co.dalmelor.ott.repository.channel.available.AvailableProductService
import co.dalmelor.ott.repository.payment.PaymentPinRepository
import co.dalmelor.ott.service.account.AccountService
import co.dalmelor.ott.service.account.system.service.SystemService
import co.dalmelor.ott.service.api.client.api.ApiClientService
import co.dalmelor.ott.service.availabilityPeriod.AvailabilityPeriodService
import co.dalmelor.ott.service.externalPayment.ExternalPaymentService
import co.dalmelor.ott.service.inapp.InAppPaymentContext
import co.dalmelor.ott.service.inapp.appStore.AppStorePaymentService
import co.dalmelor.ott.service.inapp.googlePlay.GooglePlayPaymentService
import co.dalmelor.ott.service.payment.PaymentService
import co.dalmelor.ott.service.payment.model.PaymentForPeriod
import co.dalmelor.ott.service.promotion.PromotionService
import co.dalmelor.ott.util.extension.validateIfNotEmpty

/**
 * The API client service is passed to the base class and also kept here for initPayment.
 */
internal class PaymentInteractorImpl(
    pinRepository: PaymentPinRepository,
    paymentService: PaymentService,
    private val availableProductService: AvailableProductService,
    promotionService: PromotionService,
    private val serialNumberInteractor: SerialNumberInteractor,
    systemService: SystemService,
    private val apiClientService: ApiClientService,
    private val accountService: AccountService,
    private val availabilityPeriodService: AvailabilityPeriodService,
    private val externalPaymentService: ExternalPaymentService,
    private val inAppPaymentContext: InAppPaymentContext,
    private val googlePlayPaymentService: GooglePlayPaymentService,
    private val appStorePaymentService: AppStorePaymentService
) : BasePaymentInteractorImpl(
    apiClientService = apiClientService,
    paymentService = paymentService,
    systemService = systemService,
    promotionService = promotionService,
    pinRepository = pinRepository,
), PaymentInteractor,
    SerialNumberInteractor by serialNumberInteractor {

    /**
     * All arguments are forwarded unchanged, and the payment service's Result is returned as is.
     */
    override suspend fun buy(
        offerUuid: String,
        priceId: Int,
        orderId: String,
        pin: String?,
        serialNumber: String
    ): Result<Unit> = paymentService.buy(offerUuid = offerUuid, priceId = priceId, orderId = orderId, pin = pin, serialNumber = serialNumber)

    /**
     * A successful PIN check becomes true and a failed one false; the validateIfNotEmpty extension
     * decides what happens for a null or empty PIN.
     */
    override suspend fun isAccountPinValid(pin: String?): Boolean = pin.validateIfNotEmpty { accountService.isAccountPinValid(it).isSuccess }

    override suspend fun reloadAvailableProducts() = availableProductService.reloadAvailableProductUuids()

    /**
     * The strategy must be set before executeOnStrategy runs. Platform.IOS selects the App Store
     * service, and every other platform value selects Google Play.
     */
    override suspend fun getSubscriptionExternalProductId(platform: Platform, uuid: String, priceId: Int): Result<String> {
        if (platform == Platform.IOS) {
            inAppPaymentContext.setStrategy(appStorePaymentService)
        } else inAppPaymentContext.setStrategy(googlePlayPaymentService)
        return inAppPaymentContext.executeOnStrategy { strategy ->
            strategy.getSubscriptionExternalProductId(
                uuid = uuid,
                priceId = priceId
            )
        }
    }

    /**
     * Works like the subscription lookup but asks the chosen store for a one-time product ID.
     */
    override suspend fun getOneTimeExternalProductId(platform: Platform, uuid: String, priceId: Int): Result<String> {
        if (platform == Platform.IOS) {
            inAppPaymentContext.setStrategy(appStorePaymentService)
        } else inAppPaymentContext.setStrategy(googlePlayPaymentService)
        return inAppPaymentContext.executeOnStrategy { strategy ->
            strategy.getOneTimeExternalProductId(
                uuid = uuid,
                priceId = priceId
            )
        }
    }

    /**
     * Result.map turns successful user details into their userName, and a failure is passed on
     * unchanged.
     */
    override suspend fun getUserId(): Result<String> {
        return accountService.getUserDetails().map { it.userName }
    }

    /**
     * A null period is passed through as null, and the result may itself hold a null
     * PaymentForPeriod.
     */
    override suspend fun getPaymentForPeriod(productUuid: String, period: Int?): Result<PaymentForPeriod?> {
        return externalPaymentService.getPricesForPeriod(
            productUuid = productUuid,
            period = period
        )
    }

    /**
     * The caller's updateSubscription flag is forwarded unchanged.
     */
    override suspend fun initPayment(productUuid: String, priceId: Int, promotionId: Int?, updateSubscription: Boolean): Result<Unit> {
        // A null promotionId is passed through as null.
        return apiClientService.initPayment(
            productUuid = productUuid,
            priceId = priceId,
            promotionId = promotionId,
            updateSubscription = updateSubscription
        )
    }
}
