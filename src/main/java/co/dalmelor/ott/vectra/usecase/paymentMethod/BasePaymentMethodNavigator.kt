package co.dalmelor.ott.vectra.usecase.paymentMethod

import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToVodDetails
import co.dalmelor.ott.vectra.usecase.base.navigation.Navigator
import co.dalmelor.ott.vectra.usecase.externalPayment.model.ExternalPaymentConfiguration
import co.dalmelor.ott.vectra.usecase.shared.CanNavigateToPacketDetails

/**
 * Navigator for payment method.
 */
interface BasePaymentMethodNavigator :
    Navigator,
    CanNavigateToVodDetails,
    CanNavigateToPacketDetails {
    /**
     * Move to continue payment
     *
     * @param externalPaymentConfiguration
     * @param redirectUrl
     */
    fun moveToContinuePayment(
        externalPaymentConfiguration: ExternalPaymentConfiguration,
        redirectUrl: String
    )
}
