/*
 * Screen contract for replacing a device: a dialog that collects the new device name, an error
 * alert with a close callback, the auth code sent with the replace request, and storage for the
 * entered name.
 */
package co.dalmelor.ott.vectra.usecase.replaceDevice

import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.deviceLimit.base.BaseDeviceLimitNavigator
import co.dalmelor.ott.vectra.usecase.deviceLimit.base.BaseDeviceLimitView

interface ReplaceDeviceView<NavigatorType : BaseDeviceLimitNavigator> : BaseDeviceLimitView<NavigatorType> {
    fun hideNewDeviceDialog()

    fun showNewDeviceDialog(header: String, hint: String, confirmBtnText: String, confirmAction: (String) -> Unit)

    fun showErrorAlert(message: StringKey, onClose: () -> Unit)

    val authCode: String

    fun setDeviceName(name: String)

    fun setOnNewDeviceNameConfirm(completion: () -> Unit)
}
