/*
 * Declares the navigation contract for the external payment flow: on top of the back navigation
 * and VOD or packet details moves inherited from its parent interfaces, it offers one move per
 * payment screen, and each move is handed the payment configuration.
 */
package co.dalmelor.ott.vectra.usecase.externalPayment

import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToVodDetails
import co.dalmelor.ott.vectra.usecase.base.navigation.MoveBackNavigator
import co.dalmelor.ott.vectra.usecase.externalPayment.model.ExternalPaymentConfiguration
import co.dalmelor.ott.vectra.usecase.shared.CanNavigateToPacketDetails

interface ExternalPaymentNavigator : MoveBackNavigator, CanNavigateToVodDetails, CanNavigateToPacketDetails {

    /**
     * This is the only move that takes a redirect URL, which is passed alongside the
     * configuration.
     */
    fun moveToContinuePayment(externalPaymentConfiguration: ExternalPaymentConfiguration, redirectUrl: String)

    fun moveToSelectPayment(paymentConfiguration: ExternalPaymentConfiguration)
    fun moveToTransferPayment(paymentConfiguration: ExternalPaymentConfiguration)
    fun moveToCardPayment(paymentConfiguration: ExternalPaymentConfiguration)
    fun moveToActivateCardPayment(paymentConfiguration: ExternalPaymentConfiguration)
    fun moveToGooglePayPayment(paymentConfiguration: ExternalPaymentConfiguration)
    fun moveToBlikPayment(paymentConfiguration: ExternalPaymentConfiguration)
}
