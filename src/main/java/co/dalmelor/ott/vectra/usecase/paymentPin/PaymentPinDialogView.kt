/*
 * Declares a view type that adds nothing to BasePinDialogView beyond binding
 * PaymentPinDialogNavigator.
 */
package co.dalmelor.ott.vectra.usecase.paymentPin

import co.dalmelor.ott.vectra.usecase.shared.pin.BasePinDialogView

interface PaymentPinDialogView : BasePinDialogView<PaymentPinDialogNavigator>
