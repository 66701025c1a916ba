/*
 * Declares suspending lookups of one-time and recurring payment gateways and active subscription
 * cards. Each returns a Result, so callers must handle failure.
 */
package co.dalmelor.ott.interactor.selectPayment

import co.dalmelor.ott.service.api.model.PaymentGateway
import co.dalmelor.ott.service.api.model.SubscriptionCard

interface SelectPaymentInteractor {

    suspend fun getAvailableOneTimePaymentGateways(): Result<List<PaymentGateway>>

    suspend fun getAvailableRecurringPaymentGateways(): Result<List<PaymentGateway>>

    suspend fun getActiveSubscriptionCards(): Result<List<SubscriptionCard>>
}
