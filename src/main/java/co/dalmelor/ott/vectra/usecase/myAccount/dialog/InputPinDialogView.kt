/*
 * View side of the PIN dialog: exposes the entered PIN, which may be null, takes a confirm
 * callback and can close itself.
 */
package co.dalmelor.ott.vectra.usecase.myAccount.dialog

import co.dalmelor.ott.vectra.usecase.base.view.BaseCommonView
import co.dalmelor.ott.vectra.usecase.myAccount.MyAccountNavigator

interface InputPinDialogView : BaseCommonView<MyAccountNavigator> {
    val pin: String?
    fun setOnConfirmPinBtnAction(action: () -> Unit)

    fun closeView()
}
