/*
 * Declares the suspend contract for paying through an external gateway: starting a payment, buying
 * with gateway data, listing and cancelling subscription cards, choosing gateways, and reading
 * config and prices. Each operation wraps its outcome in Result.
 */
package co.dalmelor.ott.service.externalPayment

import co.dalmelor.ott.service.api.model.PaymentGateway
import co.dalmelor.ott.service.api.model.PaymentResult
import co.dalmelor.ott.service.api.model.SubscriptionCard
import co.dalmelor.ott.service.externalPayment.model.ExternalPaymentConfig
import co.dalmelor.ott.service.externalPayment.model.ExternalPaymentData
import co.dalmelor.ott.service.payment.model.PaymentForPeriod

interface ExternalPaymentService {
    /**
     * Here promotionId is an Int, but buy takes it as a String; both default to no promotion.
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

    suspend fun getActiveSubscriptionCards(): Result<List<SubscriptionCard>>

    suspend fun cancelSubscription(subscriptionId: Int): Result<Unit>

    suspend fun getAvailableOneTimePaymentGateways(): Result<List<PaymentGateway>>
    suspend fun getAvailableRecurringPaymentGateways(): Result<List<PaymentGateway>>
    /**
     * The last-used gateway lookups can succeed with null.
     */
    suspend fun getLastOneTimeGateway(): Result<PaymentGateway?>
    suspend fun getLastRecurringGateway(): Result<PaymentGateway?>
    suspend fun getGatewayForId(id: Int): Result<PaymentGateway?>
    suspend fun getPaymentConfig(): Result<ExternalPaymentConfig>
    /**
     * A null period is accepted, and a successful result may still hold null.
     */
    suspend fun getPricesForPeriod(
        productUuid: String,
        period: Int?
    ): Result<PaymentForPeriod?>
}
