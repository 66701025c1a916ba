/*
 * Routes the series details screen to other destinations through a navigation controller,
 * inheriting side-menu handling from SideMenuNavControllerNavigator and taking on the channel
 * details, VOD details, section list and available packets navigator interfaces. Each payment
 * route shown builds a bundle with PaymentFragment.createBundle and navigates along
 * R.id.action_to_payment, so all four payment entry points end on the same payment screen.
 */
package co.dalmelor.ott.android.vectra.view.vodDetails.seriesDetails

import android.os.Bundle
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.common.view.navigation.NavigatingNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.activity.drawer.SideMenuNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.details.navigator.ToChannelDetailsNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.payment.PaymentFragment
import co.dalmelor.ott.android.vectra.view.shared.navigator.ToAvailablePacketsNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.shared.navigator.ToVodDetailsNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.shared.navigator.ToVodListFromSectionNavControllerNavigator
import co.dalmelor.ott.service.vod.model.VodType
import co.dalmelor.ott.vectra.usecase.payment.model.PaymentConfiguration
import co.dalmelor.ott.vectra.usecase.seriesDetails.SeriesDetailsNaviator
import co.dalmelor.ott.vectra.usecase.sideMenu.SideMenuNavigator

class SeriesDetailsNavControllerNavigator(sideMenuNavigator: SideMenuNavigator) : SideMenuNavControllerNavigator(sideMenuNavigator),
    SeriesDetailsNaviator,
    SideMenuNavigator,
    ToChannelDetailsNavControllerNavigator,
    ToVodDetailsNavControllerNavigator,
    ToVodListFromSectionNavControllerNavigator,
    ToAvailablePacketsNavControllerNavigator {

    /**
     * When createBundle returns null, the also block is skipped, no navigation happens and the
     * user stays on the current screen.
     */
    override fun moveToPayments(paymentConfiguration: PaymentConfiguration) {
        PaymentFragment
                .createBundle(paymentConfiguration)
                ?.also { navigate(R.id.action_to_payment, it) }
    }

    override fun moveToExternalPaymentSelection(paymentConfiguration: PaymentConfiguration) {
        PaymentFragment
                .createBundle(paymentConfiguration)
                ?.also { navigate(R.id.action_to_payment, it) }
    }

    /**
     * Delegates so that external payments share the payment-selection route and its null-bundle
     * behaviour.
     */
    override fun moveToExternalPayments(paymentConfiguration: PaymentConfiguration) =
        moveToExternalPaymentSelection(paymentConfiguration)

    /**
     * The payment screen asks for the missing e-mail confirmation itself.
     */
    override fun moveToCheckEmail(paymentConfiguration: PaymentConfiguration) =
        moveToExternalPaymentSelection(paymentConfiguration)
}
