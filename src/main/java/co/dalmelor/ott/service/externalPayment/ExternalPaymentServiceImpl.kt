/*
 * Adapts API client calls for external payments. The four gateway queries and getGatewayForId each
 * send a fresh getLastPaymentGatewayType request and pick out one part of the response.
 * getPaymentConfig joins a fetched token with the fixed acceptor id and the lazily resolved
 * serviceId. Price lookup filters the API's list by the account's available payment methods. The
 * payment, card and cancellation calls pass straight through.
 */
package co.dalmelor.ott.service.externalPayment

import co.dalmelor.ott.LibConfig
import co.dalmelor.ott.service.account.AccountService
import co.dalmelor.ott.service.api.client.api.ApiClientService
import co.dalmelor.ott.service.api.model.PaymentGateway
import co.dalmelor.ott.service.api.model.PaymentResult
import co.dalmelor.ott.service.api.model.SubscriptionCard
import co.dalmelor.ott.service.externalPayment.model.ExternalPaymentConfig
import co.dalmelor.ott.service.externalPayment.model.ExternalPaymentData
import co.dalmelor.ott.service.payment.model.PaymentForPeriod

internal class ExternalPaymentServiceImpl(
    private val apiClientService: ApiClientService,
    private val accountService: AccountService,
) : ExternalPaymentService {

    companion object {
        private const val ACCEPTOR_ID = "30480"
        private const val DEBUG_SERVICE_ID = "102559"
    }

    // Falls back to the debug service id when the configured one is empty
    private val serviceId: String by lazy {
        // ifEmpty turns an empty value into null so the elvis fallback applies; because of lazy,
        // LibConfig is read once on first use and later changes are not seen.
        LibConfig.serviceId.ifEmpty { null } ?: DEBUG_SERVICE_ID
    }

    /**
     * mapCatching turns an exception thrown while projecting the response into a failed Result.
     */
    override suspend fun getAvailableOneTimePaymentGateways() = apiClientService.getLastPaymentGatewayType()
        .mapCatching { it.availableGateways.oneTime }

    override suspend fun getAvailableRecurringPaymentGateways() = apiClientService.getLastPaymentGatewayType()
        .mapCatching { it.availableGateways.recurring }

    override suspend fun getLastOneTimeGateway() = apiClientService.getLastPaymentGatewayType().mapCatching { it.gatewayType }
    override suspend fun getLastRecurringGateway() = apiClientService.getLastPaymentGatewayType().mapCatching { it.recurringGatewayType }

    /**
     * The one-time list is searched before the recurring one, so an id found in both resolves to
     * the one-time gateway; no match yields a success holding null.
     */
    override suspend fun getGatewayForId(id: Int): Result<PaymentGateway?> = apiClientService.getLastPaymentGatewayType()
        .mapCatching { gateway ->
            (gateway.availableGateways.oneTime + gateway.availableGateways.recurring).firstOrNull { it.id == id }
        }

    /**
     * A failed token request comes back unchanged as the failure.
     */
    override suspend fun getPaymentConfig(): Result<ExternalPaymentConfig> = apiClientService.getPaymentToken()
        .map { paymentToken ->
            ExternalPaymentConfig(
                token = paymentToken.token,
                serviceId = serviceId,
                acceptorId = ACCEPTOR_ID
            )
        }

    override suspend fun initPayment(
        productUuid: String,
        priceId: Int,
        promotionId: Int?,
        updateSubscription: Boolean
    ): Result<Unit> = apiClientService.initPayment(
        productUuid,
        priceId,
        promotionId,
        updateSubscription
    )

    override suspend fun buy(
        productUuid: String,
        priceId: Int,
        externalPaymentData: ExternalPaymentData,
        promotionId: String?,
        promotionCode: String?
    ): Result<PaymentResult> = apiClientService.buy(
        productUuid,
        priceId,
        externalPaymentData,
        promotionId,
        promotionCode
    )

    override suspend fun getPricesForPeriod(productUuid: String, period: Int?): Result<PaymentForPeriod?> =
        apiClientService.getAllPricesForPeriod(productUuid, period)
            .map { paymentForPeriodList ->
                paymentForPeriodList.firstOrNull { it.method in accountService.getAvailablePaymentMethods() }
            }

    override suspend fun getActiveSubscriptionCards(): Result<List<SubscriptionCard>> =
        apiClientService.getActiveSubscriptionCards()

    override suspend fun cancelSubscription(subscriptionId: Int): Result<Unit> =
        apiClientService.cancelSubscription(subscriptionId)
}
