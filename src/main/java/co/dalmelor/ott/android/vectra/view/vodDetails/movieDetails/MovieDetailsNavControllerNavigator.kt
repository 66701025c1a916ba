/*
 * Handles navigation out of the movie details screen, building on the side-menu
 * navigation-controller base and mixing in routes to channel details, other VOD details, section
 * lists and available packets. All four payment requests convert the payment configuration into a
 * PaymentFragment bundle and follow the same R.id.action_to_payment action, two directly and two
 * by delegating to moveToExternalPaymentSelection.
 */
package co.dalmelor.ott.android.vectra.view.vodDetails.movieDetails

import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.view.activity.drawer.SideMenuNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.details.navigator.ToChannelDetailsNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.payment.PaymentFragment
import co.dalmelor.ott.android.vectra.view.shared.navigator.ToAvailablePacketsNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.shared.navigator.ToVodDetailsNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.shared.navigator.ToVodListFromSectionNavControllerNavigator
import co.dalmelor.ott.vectra.usecase.payment.model.PaymentConfiguration
import co.dalmelor.ott.vectra.usecase.sideMenu.SideMenuNavigator
import co.dalmelor.ott.vectra.usecase.vodDetails.VodDetailsNavigator

class MovieDetailsNavControllerNavigator(sideMenNavigator: SideMenuNavigator) :
    SideMenuNavControllerNavigator(sideMenNavigator), VodDetailsNavigator, SideMenuNavigator,
    ToChannelDetailsNavControllerNavigator, ToVodDetailsNavControllerNavigator,
    ToVodListFromSectionNavControllerNavigator, ToAvailablePacketsNavControllerNavigator {

    override fun moveToExternalPaymentSelection(paymentConfiguration: PaymentConfiguration) {
        // When createBundle yields null, the method returns without navigating, so the caller gets
        // neither a screen change nor an error.
        val bundle = PaymentFragment.createBundle(paymentConfiguration) ?: return
        navigate(R.id.action_to_payment, bundle)
    }

    override fun moveToPayments(paymentConfiguration: PaymentConfiguration) {
        val bundle = PaymentFragment.createBundle(paymentConfiguration) ?: return
        navigate(R.id.action_to_payment, bundle)
    }

    /**
     * Reuses moveToExternalPaymentSelection, so it ends on the same payment action with the same
     * bundle.
     */
    override fun moveToExternalPayments(paymentConfiguration: PaymentConfiguration) =
        moveToExternalPaymentSelection(paymentConfiguration)

    /**
     * The payment screen asks for the missing e-mail confirmation itself.
     */
    override fun moveToCheckEmail(paymentConfiguration: PaymentConfiguration) =
        moveToExternalPaymentSelection(paymentConfiguration)
}
