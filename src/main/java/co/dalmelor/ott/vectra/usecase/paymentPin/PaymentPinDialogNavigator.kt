/*
 * Navigator for the payment PIN dialog, adding nothing to BasePinDialogNavigator.
 */
package co.dalmelor.ott.vectra.usecase.paymentPin

import co.dalmelor.ott.vectra.usecase.shared.pin.BasePinDialogNavigator

interface PaymentPinDialogNavigator : BasePinDialogNavigator
