/*
 * Drives the replace-device screen. On attach it registers a confirm handler and opens a dialog
 * asking for the new device's name, which the view stores. Tapping a listed device sends the
 * view's auth code, the tapped id and that name to the interactor under a loading state, and moves
 * back on success. OTT API error 102 shows an alert that moves back when closed; every other error
 * falls through to the base handling.
 */
package co.dalmelor.ott.vectra.usecase.replaceDevice

import co.dalmelor.ott.service.api.DeviceInfo
import co.dalmelor.ott.service.api.error.OttApiError
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.deviceLimit.base.BaseDevicePresenter
import co.dalmelor.ott.vectra.usecase.deviceLimit.model.DeviceLimitTile

class ReplaceDevicePresenter : BaseDevicePresenter<ReplaceDeviceView<ReplaceDeviceNavigator>,
        ReplaceDeviceNavigator>() {

    companion object {
        private const val WRONG_LOGIN_BY_CODE_ERROR_CODE = 102
    }

    override fun afterViewAttached() {
        super.afterViewAttached()
        // Registers the confirm handler before the name dialog is opened below.
        setupActions()
        startFlow()
    }

    override fun deviceTapAction(deviceToDeleteId: String) {
        val view = view ?: return
        // Without a stored name the tap is ignored, so replacement can only start after a name was
        // entered.
        val deviceName = view.newDeviceName ?: return

        launchWithLoading {
            val result = interactor.replaceDevice(view.authCode, deviceToDeleteId, deviceName)

            runBlockOrShowError(result) {
                // Runs only when the replace result succeeds; a failure is handed to error display
                // instead.
                view.navigator?.moveBack()
            }
        }
    }

    override fun showError(error: Throwable) {
        if(error is OttApiError) {
            // The base handler is passed as the fallback, so any code other than 102 keeps the
            // default error display.
            onOttApiError(error) { super.showError(it) }
        } else {
            super.showError(error)
        }
    }

    private fun onOttApiError(error: OttApiError, onUnknownError: (Throwable) -> Unit) {
        when(error.errorCodeNumber) {
            WRONG_LOGIN_BY_CODE_ERROR_CODE -> onWrongLoginCodeError()
            else -> onUnknownError.invoke(error)
        }
    }

    private fun onWrongLoginCodeError() = view?.let {
        it.showErrorAlert(StringKey.MY_DEVICES__LOGIN_BY_CODE_ERROR) {
            it.navigator?.moveBack()
        }
    }

    // The current device cannot be chosen as the one to replace
    override fun setupItems(items: List<DeviceLimitTile>) {
        val filteredItems = items.filter { it.id != DeviceInfo.UUID }
        super.setupItems(filteredItems)
    }

    private fun setupActions() {
        view?.setOnNewDeviceNameConfirm {
            processNewDeviceNameObtained()
        }
    }

    private fun processNewDeviceNameObtained() {
        view?.hideNewDeviceDialog()
    }

    private fun startFlow() = view?.showNewDeviceDialog(
            getString(StringKey.REPLACE_DEVICE__ADD_DEVICE_NAME_HEADER),
            getString(StringKey.REPLACE_DEVICE__ADD_DEVICE_HINT),
            getString(StringKey.REPLACE_DEVICE__CONFIRM),
            ::handleDeviceNameInput
    )

    internal fun handleDeviceNameInput(name: String) {
        // An empty name is neither stored nor closes the dialog from here.
        if(name.isNotEmpty()) {
            view?.setDeviceName(name)
            processNewDeviceNameObtained()
        }
    }
}
