/*
 * Combines the base change-PIN dialog, single-progress MVP view and PIN input contracts, and adds
 * focus on the first number view, a confirm-button callback and a popup title.
 */
package co.dalmelor.ott.vectra.tvusecase.changePin

import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.tvusecase.changePin.textInput.PinInputView
import co.dalmelor.ott.vectra.usecase.base.view.SingleProgressMvpView
import co.dalmelor.ott.vectra.usecase.changePin.base.BaseChangePinDialogView

interface TvChangePinDialogView : BaseChangePinDialogView, SingleProgressMvpView<TvChangePinNavigator>, PinInputView {
    fun requestFocusOnFirstNumberView()
    fun setConfirmButtonAction(action: () -> Unit)
    fun setPopupTitle(title: StringKey)

    /**
     * Tells which of the four ChangePinDialogType values this dialog serves.
     */
    fun getChangePinDialogType(): ChangePinDialogType
}
