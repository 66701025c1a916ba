/*
 * Lets the PIN presenter read which STB the dialog targets.
 */
package co.dalmelor.ott.vectra.usecase.stbPin

import co.dalmelor.ott.vectra.usecase.shared.pin.BasePinDialogView

interface StbPinDialogView : BasePinDialogView<StbPinDialogNavigator> {

    val stbExternalUid: String
}
