/*
 * Concrete add-device presenter: errors go to the view's showError and home navigation goes to its
 * navigator, and both do nothing when no view is attached.
 */
package co.dalmelor.ott.vectra.usecase.addDevice

import co.dalmelor.ott.vectra.usecase.addDevice.base.BaseAddDevicePresenter

class AddDevicePresenter : BaseAddDevicePresenter<AddDeviceNavigator, AddDeviceView>() {
    override fun showErrorMessage(message: String) = getView()?.showError(message) ?: Unit

    override fun moveToHome() = getView()?.navigator?.moveToHome()
}
