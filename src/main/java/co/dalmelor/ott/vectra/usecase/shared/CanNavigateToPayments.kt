/*
 * Lets a screen open payments for a given PaymentConfiguration.
 */
package co.dalmelor.ott.vectra.usecase.shared

import co.dalmelor.ott.vectra.usecase.payment.model.PaymentConfiguration

interface CanNavigateToPayments {
    fun moveToPayments(paymentConfiguration: PaymentConfiguration)
}
