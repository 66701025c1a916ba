/*
 * Defines the device screen's view contract. It combines the base device view, edit mode and login
 * by code contracts, and adds a way to hand the screen its section adapter.
 */
package co.dalmelor.ott.vectra.usecase.myDevices

import co.dalmelor.ott.vectra.usecase.base.edit.EditModeView
import co.dalmelor.ott.vectra.usecase.myDevices.base.BaseMyDevicesView
import co.dalmelor.ott.vectra.usecase.myDevices.list.section.MyDevicesSectionAdapter
import co.dalmelor.ott.vectra.usecase.myDevices.loginByCode.LoginByCodeView

interface MyDevicesView : BaseMyDevicesView<MyDevicesNavigator>, EditModeView<MyDevicesNavigator>,
    LoginByCodeView {
    fun setMyDevicesSectionAdapter(myDevicesSectionAdapter: MyDevicesSectionAdapter)
}
