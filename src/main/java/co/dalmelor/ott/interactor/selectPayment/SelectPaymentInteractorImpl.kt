/*
 * Serves the payment-selection lookups by passing each call unchanged to the external payment
 * service, which decides both the results and the failures.
 */
package co.dalmelor.ott.interactor.selectPayment

import co.dalmelor.ott.service.externalPayment.ExternalPaymentService

class SelectPaymentInteractorImpl(
    private val paymentService: ExternalPaymentService
) : SelectPaymentInteractor {

    /**
     * The return type comes from the service call, so it must keep matching the interface's Result
     * type.
     */
    override suspend fun getAvailableOneTimePaymentGateways() =
        paymentService.getAvailableOneTimePaymentGateways()

    override suspend fun getAvailableRecurringPaymentGateways() =
        paymentService.getAvailableRecurringPaymentGateways()

    override suspend fun getActiveSubscriptionCards() = paymentService.getActiveSubscriptionCards()
}
