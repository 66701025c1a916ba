/*
 * Shows the access text only for RENT, using the availability string. PURCHASE hides it, and other
 * types leave it unchanged.
 */
package co.dalmelor.ott.vectra.tvusecase.payment

import co.dalmelor.ott.vectra.usecase.payment.model.PaymentType

internal fun TvPaymentView.displayAccessText(paymentType: PaymentType, availability: String) {
    when (paymentType) {
        PaymentType.PURCHASE -> hideAccessText()

        PaymentType.RENT -> setAccessText(availability)
        else -> Unit
    }
}
