/*
 * Shared view contract for device screens, adding a loading display and a rename popup keyed by
 * device UID.
 */
package co.dalmelor.ott.vectra.usecase.myDevices.base

import co.dalmelor.ott.vectra.usecase.base.view.BaseCommonView
import co.dalmelor.ott.vectra.usecase.base.view.LoadingView

interface BaseMyDevicesView<NavigatorType : BaseMyDevicesNavigator> : BaseCommonView<NavigatorType>,
    LoadingView {
    fun showChangeDeviceNamePopup(deviceUID: String)
}
