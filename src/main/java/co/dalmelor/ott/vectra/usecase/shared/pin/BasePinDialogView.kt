/*
 * The contract a PIN dialog view fulfils for its presenter: it exposes the entered PIN, accepts
 * confirm and close tap callbacks, and closes itself.
 */
package co.dalmelor.ott.vectra.usecase.shared.pin

import co.dalmelor.ott.vectra.usecase.base.view.LoadingView
import co.dalmelor.ott.vectra.usecase.base.view.SingleProgressMvpView

interface BasePinDialogView<NavigatorType : BasePinDialogNavigator> : SingleProgressMvpView<NavigatorType>,
    LoadingView {

    fun setOnCloseDialogBtnTapAction(action: () -> Unit)

    fun setOnDialogConfirmBtnTapAction(action: () -> Unit)

    val pin: String

    fun close()
}
