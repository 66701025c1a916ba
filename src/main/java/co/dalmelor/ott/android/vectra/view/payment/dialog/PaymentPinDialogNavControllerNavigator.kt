/*
 * Provides the PIN dialog's navigator entirely through the logout navigation base class, adding
 * nothing.
 */
package co.dalmelor.ott.android.vectra.view.payment.dialog

import co.dalmelor.ott.android.vectra.navigation.logout.BaseLogoutNavControllerNavigator
import co.dalmelor.ott.vectra.usecase.paymentPin.PaymentPinDialogNavigator

class PaymentPinDialogNavControllerNavigator: BaseLogoutNavControllerNavigator(), PaymentPinDialogNavigator
