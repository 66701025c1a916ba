/*
 * Declares the capability of opening external payment selection for a given payment configuration.
 */
package co.dalmelor.ott.vectra.usecase.shared

import co.dalmelor.ott.vectra.usecase.payment.model.PaymentConfiguration

interface CanNavigateToExternalPaymentSelection {
    fun moveToExternalPaymentSelection(paymentConfiguration: PaymentConfiguration)
}
