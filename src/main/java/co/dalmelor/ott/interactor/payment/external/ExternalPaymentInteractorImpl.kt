/*
 * Implements the external-payment contract by handing each gateway lookup, pricing, purchase and
 * cancellation call to ExternalPaymentService and returning its Result unchanged. The API client,
 * payment, system and PIN dependencies are only passed up to BasePaymentInteractorImpl. The
 * promotion service is both passed up and kept here for promotion-code handling. Reloading product
 * availability is routed to AvailableProductService.
 */
package co.dalmelor.ott.interactor.payment.external

import co.dalmelor.ott.interactor.payment.base.BasePaymentInteractorImpl
import co.dalmelor.ott.repository.channel.available.AvailableProductService
import co.dalmelor.ott.repository.payment.PaymentPinRepository
import co.dalmelor.ott.service.account.system.service.SystemService
import co.dalmelor.ott.service.api.client.api.ApiClientService
import co.dalmelor.ott.service.api.model.PaymentGateway
import co.dalmelor.ott.service.api.model.PaymentResult
import co.dalmelor.ott.service.externalPayment.ExternalPaymentService
import co.dalmelor.ott.service.externalPayment.model.ExternalPaymentData
import co.dalmelor.ott.service.payment.PaymentService
import co.dalmelor.ott.service.payment.model.PaymentForPeriod
import co.dalmelor.ott.service.promotion.Promotion
import co.dalmelor.ott.service.promotion.PromotionService
import co.dalmelor.ott.vectra.usecase.payment.model.PaymentType

class ExternalPaymentInteractorImpl(
    apiClientService: ApiClientService,
    paymentService: PaymentService,
    systemService: SystemService,
    pinRepository: PaymentPinRepository,
    private val promotionService: PromotionService,
    private val availableProductService: AvailableProductService,
    private val externalPaymentService: ExternalPaymentService
) : BasePaymentInteractorImpl(apiClientService, paymentService, systemService, promotionService, pinRepository), ExternalPaymentInteractor {

    override suspend fun getLastOneTimePaymentGateway(): Result<PaymentGateway?> = externalPaymentService.getLastOneTimeGateway()

    override suspend fun getLastRecurringPaymentGateway(): Result<PaymentGateway?> = externalPaymentService.getLastRecurringGateway()

    override suspend fun getGatewayForId(id: Int): Result<PaymentGateway?> = externalPaymentService.getGatewayForId(id)

    /**
     * Delegates to getPricesForPeriod; period is forwarded even when null.
     */
    override suspend fun getPaymentForPeriod(productUuid: String, period: Int?): Result<PaymentForPeriod?> = externalPaymentService.getPricesForPeriod(
        productUuid, period
    )

    /**
     * The null defaults for the promotion values come from the interface, and this override
     * forwards whatever the caller gives, nulls included, without checking it.
     */
    override suspend fun buy(
        productUuid: String,
        priceId: Int,
        externalPaymentData: ExternalPaymentData,
        promotionId: String?,
        promotionCode: String?
    ): Result<PaymentResult> = externalPaymentService.buy(productUuid, priceId, externalPaymentData, promotionId, promotionCode)

    /**
     * Redeems the code through the multiple-payment-methods variant of the promotion service. The
     * argument order differs from this method's own signature: productUuid is passed before
     * paymentType.
     */
    override suspend fun usePromotionCode(
        code: String,
        paymentType: PaymentType,
        productUuid: String,
        bestPromotion: Promotion?
    ): Promotion? =
        promotionService.usePromotionCodeForMultiplePaymentMethods(
            code,
            productUuid,
            paymentType,
            bestPromotion
        )

    /**
     * Reloads the available product uuids through AvailableProductService and passes its Result
     * back unchanged.
     */
    override suspend fun reloadAvailableProducts(): Result<Unit> = availableProductService.reloadAvailableProductUuids()

    /**
     * Cancellation is keyed by the numeric subscription id, not by a product uuid.
     */
    override suspend fun cancelSubscription(subscriptionId: Int): Result<Unit> = externalPaymentService.cancelSubscription(subscriptionId)

}
