package co.dalmelor.ott.vectra.usecase.shared.details

import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToAvailablePackets
import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToVodDetails
import co.dalmelor.ott.vectra.usecase.base.navigation.MoveBackNavigator
import co.dalmelor.ott.vectra.usecase.shared.CanNavigateToExternalPaymentSelection
import co.dalmelor.ott.vectra.usecase.shared.CanNavigateToPayments
import co.dalmelor.ott.vectra.usecase.payment.model.PaymentConfiguration

/**
 * Aggregates every navigation capability the shared VOD details screen uses, so one navigator type
 * satisfies all of them.
 */
interface BaseVodDetailsNavigator : MoveBackNavigator,
    CanNavigateToVodDetails,
    CanNavigateToPayments,
    CanNavigateToAvailablePackets,
    CanNavigateToExternalPaymentSelection {

    /**
     * Opens the external payment methods for a buyer whose e-mail is confirmed.
     */
    fun moveToExternalPayments(paymentConfiguration: PaymentConfiguration)

    /**
     * Asks the buyer to confirm the e-mail before paying externally.
     */
    fun moveToCheckEmail(paymentConfiguration: PaymentConfiguration)
}
