/*
 * Handles navigation out of the season details screen, using the navigation helpers inherited from
 * BaseLogoutNavControllerNavigator. Both payment routes build the same argument bundle from the
 * payment configuration and follow the same payment action.
 */
package co.dalmelor.ott.android.vectra.view.seasonDetails

import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.navigation.logout.BaseLogoutNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.payment.PaymentFragment
import co.dalmelor.ott.vectra.usecase.payment.model.PaymentConfiguration
import co.dalmelor.ott.vectra.usecase.seriesDetails.season.SeasonDetailsNavigator

class SeasonDetailsNavControllerNavigator :
    BaseLogoutNavControllerNavigator(),
    SeasonDetailsNavigator {
    override fun moveToPayments(paymentConfiguration: PaymentConfiguration) {
        // When createBundle returns null, `?.run` skips the block, so no navigation happens.
        PaymentFragment.createBundle(paymentConfiguration)?.run {
            navigate(R.id.action_to_payment, this)
        }
    }

    /**
     * Behaves the same as moveToPayments.
     */
    override fun moveToExternalPaymentSelection(paymentConfiguration: PaymentConfiguration) {
        PaymentFragment.createBundle(paymentConfiguration)?.run {
            navigate(R.id.action_to_payment, this)
        }
    }
}
