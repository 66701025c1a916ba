/*
 * Screen contract for the PIN dialog: it exposes the entered PIN, takes confirm and close tap
 * callbacks from the presenter, and can close itself.
 */
package co.dalmelor.ott.vectra.usecase.parentalControl

import co.dalmelor.ott.vectra.usecase.base.view.LoadingView
import co.dalmelor.ott.vectra.usecase.base.view.SingleProgressMvpView

interface ParentalControlPinDialogView : SingleProgressMvpView<ParentalControlPinDialogNavigator>,
    LoadingView {

    val pin: String

    fun setOnCloseDialogBtnTapAction(action: () -> Unit)

    fun setOnDialogConfirmBtnTapAction(action: () -> Unit)

    fun close()
}
