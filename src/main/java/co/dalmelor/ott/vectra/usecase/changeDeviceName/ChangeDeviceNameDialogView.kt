/*
 * Contract the rename presenter drives: it supplies the device uid and typed name, takes the two
 * button callbacks, shows errors and loading, and closes.
 */
package co.dalmelor.ott.vectra.usecase.changeDeviceName

import co.dalmelor.ott.vectra.usecase.base.view.LoadingView
import co.dalmelor.ott.vectra.usecase.base.view.SingleProgressMvpView

interface ChangeDeviceNameDialogView : SingleProgressMvpView<ChangeDeviceNameDialogNavigator>, LoadingView {

    val deviceUid: String

    val newDeviceName: String

    fun setOnCloseDialogBtnClickListener(listener: () -> Unit)

    fun setOnDialogConfirmBtnClickListener(listener: () -> Unit)

    fun close()

}
