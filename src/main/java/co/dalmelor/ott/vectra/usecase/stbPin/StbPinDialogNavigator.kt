/*
 * Navigator of the set-top box PIN dialog; it adds nothing to BasePinDialogNavigator.
 */
package co.dalmelor.ott.vectra.usecase.stbPin

import co.dalmelor.ott.vectra.usecase.shared.pin.BasePinDialogNavigator

interface StbPinDialogNavigator : BasePinDialogNavigator
