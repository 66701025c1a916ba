/*
 * Implements the payment-method operations by forwarding every call to ExternalPaymentService and
 * returning its Result unchanged, so any failure reaches the caller exactly as the service reports
 * it. The class keeps no state of its own beyond that service.
 */
package co.dalmelor.ott.interactor.payment.method

import co.dalmelor.ott.service.api.model.PaymentResult
import co.dalmelor.ott.service.externalPayment.ExternalPaymentService
import co.dalmelor.ott.service.externalPayment.model.ExternalPaymentConfig
import co.dalmelor.ott.service.externalPayment.model.ExternalPaymentData
import co.dalmelor.ott.service.payment.model.PaymentForPeriod

class PaymentMethodInteractorImpl(
    private val externalPaymentService: ExternalPaymentService,
) : PaymentMethodInteractor {

    /**
     * Price lookup goes to the service's getPricesForPeriod, and a null period is passed through
     * as it is.
     */
    override suspend fun getPaymentForPeriod(
        productUuid: String, period: Int?
    ): Result<PaymentForPeriod?> =
        externalPaymentService.getPricesForPeriod(productUuid, period)

    override suspend fun getPaymentConfig(): Result<ExternalPaymentConfig> =
        externalPaymentService.getPaymentConfig()

    /**
     * The override declares no defaults of its own; Kotlin applies the interface defaults, so an
     * omitted promotionId and updateSubscription reach the service as null and false.
     */
    override suspend fun initPayment(
        productUuid: String, priceId: Int, promotionId: Int?, updateSubscription: Boolean
    ): Result<Unit> =
        externalPaymentService.initPayment(
            productUuid = productUuid,
            priceId = priceId,
            promotionId = promotionId,
            updateSubscription = updateSubscription
        )

    override suspend fun buy(
        productUuid: String,
        priceId: Int,
        externalPaymentData: ExternalPaymentData,
        promotionId: String?,
        promotionCode: String?
    ): Result<PaymentResult> = externalPaymentService.buy(
        productUuid = productUuid,
        priceId = priceId,
        externalPaymentData = externalPaymentData,
        promotionId = promotionId,
        promotionCode = promotionCode
    )
}
