/*
 * Supplies payment-screen navigation and takes its logout navigation from
 * BaseLogoutNavControllerNavigator.
 */
package co.dalmelor.ott.android.vectra.view.payment

import co.dalmelor.ott.android.vectra.navigation.logout.BaseLogoutNavControllerNavigator
import co.dalmelor.ott.vectra.usecase.payment.PaymentNavigator

class PaymentNavControllerNavigator : BaseLogoutNavControllerNavigator(), PaymentNavigator {
    /**
     * Performs no navigation; the fragment opens the PIN dialog itself.
     */
    override fun moveToPaymentPinDialog() {
    }
}
