/*
 * Navigation contract for the payment selection screen: it can move back, or open external payment
 * with a chosen configuration.
 */
package co.dalmelor.ott.vectra.usecase.selectPayment

import co.dalmelor.ott.vectra.usecase.base.navigation.MoveBackNavigator
import co.dalmelor.ott.vectra.usecase.externalPayment.model.ExternalPaymentConfiguration

interface SelectPaymentNavigator : MoveBackNavigator {

    fun moveToExternalPaymentWithPaymentType(paymentConfiguration: ExternalPaymentConfiguration)
}
