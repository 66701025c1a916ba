/*
 * View contract for the add-device screen, tied to its navigator.
 */
package co.dalmelor.ott.vectra.usecase.addDevice

import co.dalmelor.ott.vectra.usecase.addDevice.base.BaseAddDeviceView

interface AddDeviceView : BaseAddDeviceView<AddDeviceNavigator>
