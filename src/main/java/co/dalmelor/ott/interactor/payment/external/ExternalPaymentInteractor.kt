/*
 * Declares the suspend operations for paying through an external gateway on top of the base
 * payment contract: looking up gateways, pricing a product for a period, buying and cancelling,
 * each reporting success or failure through a Result.
 */
package co.dalmelor.ott.interactor.payment.external

import co.dalmelor.ott.interactor.payment.base.BasePaymentInteractor
import co.dalmelor.ott.service.api.model.PaymentGateway
import co.dalmelor.ott.service.api.model.PaymentResult
import co.dalmelor.ott.service.externalPayment.model.ExternalPaymentData
import co.dalmelor.ott.service.payment.model.PaymentForPeriod

interface ExternalPaymentInteractor : BasePaymentInteractor {
    suspend fun getLastOneTimePaymentGateway(): Result<PaymentGateway?>
    suspend fun getLastRecurringPaymentGateway(): Result<PaymentGateway?>
    suspend fun getGatewayForId(id: Int): Result<PaymentGateway?>
    suspend fun getPaymentForPeriod(productUuid: String, period: Int?): Result<PaymentForPeriod?>
    /**
     * Promotion id and code default to null, so callers may buy without any promotion.
     */
    suspend fun buy(productUuid: String, priceId: Int, externalPaymentData: ExternalPaymentData, promotionId: String? = null, promotionCode: String? = null): Result<PaymentResult>
    suspend fun cancelSubscription(subscriptionId: Int): Result<Unit>
}
