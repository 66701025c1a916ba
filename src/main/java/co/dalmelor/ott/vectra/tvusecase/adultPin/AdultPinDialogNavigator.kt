/*
 * Adult-PIN dialog navigator, adding nothing to the shared PIN dialog navigator.
 */
package co.dalmelor.ott.vectra.tvusecase.adultPin

import co.dalmelor.ott.vectra.usecase.shared.pin.BasePinDialogNavigator

interface AdultPinDialogNavigator : BasePinDialogNavigator
