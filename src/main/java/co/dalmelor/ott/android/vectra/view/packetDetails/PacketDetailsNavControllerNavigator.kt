package co.dalmelor.ott.android.vectra.view.packetDetails

import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.navigation.logout.BaseLogoutNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.details.navigator.ToChannelDetailsNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.payment.PaymentFragment
import co.dalmelor.ott.android.vectra.view.shared.navigator.ToVodDetailsNavControllerNavigator
import co.dalmelor.ott.vectra.usecase.packetDetails.PacketDetailsNavigator
import co.dalmelor.ott.vectra.usecase.payment.model.PaymentConfiguration

class PacketDetailsNavControllerNavigator : BaseLogoutNavControllerNavigator(), PacketDetailsNavigator,
    ToVodDetailsNavControllerNavigator, ToChannelDetailsNavControllerNavigator {

    /**
     * Subscribing opens the payment screen, as buying a title does; a null bundle skips navigation.
     */
    override fun moveToExternalPaymentSelection(paymentConfiguration: PaymentConfiguration) {
        PaymentFragment.createBundle(paymentConfiguration)?.run {
            navigate(R.id.action_to_payment, this)
        }
    }

    /**
     * On phones the presenter never offers cancelling (the main button is hidden for active and
     * cancelled subscriptions), so there is nowhere to go.
     */
    override fun moveToCancelSubscription(productUuid: String) {
    }
}
