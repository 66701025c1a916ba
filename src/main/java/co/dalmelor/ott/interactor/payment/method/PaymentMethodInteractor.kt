/*
 * Declares the payment-method operations as suspend functions that report success or failure
 * through Result: price lookup for a period, payment configuration, payment setup and the final
 * purchase.
 */
package co.dalmelor.ott.interactor.payment.method

import co.dalmelor.ott.service.api.model.PaymentResult
import co.dalmelor.ott.service.externalPayment.model.ExternalPaymentConfig
import co.dalmelor.ott.service.externalPayment.model.ExternalPaymentData
import co.dalmelor.ott.service.payment.model.PaymentForPeriod

interface PaymentMethodInteractor {

    /**
     * A null period is accepted, and a successful Result may still hold no PaymentForPeriod.
     */
    suspend fun getPaymentForPeriod(
        productUuid: String,
        period: Int?
    ): Result<PaymentForPeriod?>

    suspend fun getPaymentConfig(): Result<ExternalPaymentConfig>

    /**
     * Callers may omit promotionId and updateSubscription, which then default to null and false.
     */
    suspend fun initPayment(
        productUuid: String,
        priceId: Int,
        promotionId: Int? = null,
        updateSubscription: Boolean = false
    ): Result<Unit>

    suspend fun buy(
        productUuid: String,
        priceId: Int,
        externalPaymentData: ExternalPaymentData,
        promotionId: String? = null,
        promotionCode: String? = null
    ): Result<PaymentResult>
}
