/*
 * Shared PIN dialog view plus setters for the numpad header and hint text.
 */
package co.dalmelor.ott.vectra.tvusecase.adultPin

import co.dalmelor.ott.vectra.usecase.shared.pin.BasePinDialogView

interface AdultPinDialogView : BasePinDialogView<AdultPinDialogNavigator> {

    fun setNumpadHeader(header: String)
    fun setHintText(hint: String)
}
