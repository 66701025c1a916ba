/*
 * Navigator for payments that joins going back and logging out, and adds the move to the payment
 * PIN dialog.
 */
package co.dalmelor.ott.vectra.usecase.payment

import co.dalmelor.ott.vectra.usecase.base.navigation.LogoutNavigator
import co.dalmelor.ott.vectra.usecase.payment.base.BasePaymentNavigator

interface PaymentNavigator : BasePaymentNavigator, LogoutNavigator {
    fun moveToPaymentPinDialog()
}
