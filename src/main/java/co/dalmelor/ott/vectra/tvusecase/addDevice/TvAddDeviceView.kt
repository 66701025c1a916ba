/*
 * TV add-device screen contract: the shared add-device view plus the default navigation menu, a
 * cancel-action hook and an error dialog.
 */
package co.dalmelor.ott.vectra.tvusecase.addDevice

import co.dalmelor.ott.vectra.tvusecase.menu.DefaultNavigationIdMenuView
import co.dalmelor.ott.vectra.usecase.addDevice.base.BaseAddDeviceView

interface TvAddDeviceView : BaseAddDeviceView<TvAddDeviceNavigator>, DefaultNavigationIdMenuView<TvAddDeviceNavigator> {

    fun setOnCancelBtnTapAction(action: () -> Unit)
    fun showErrorDialog(message: String)
}
