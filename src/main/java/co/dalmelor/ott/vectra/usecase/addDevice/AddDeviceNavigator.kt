/*
 * Navigation contract for the add-device screen, adding a move home.
 */
package co.dalmelor.ott.vectra.usecase.addDevice

import co.dalmelor.ott.vectra.usecase.addDevice.base.BaseAddDeviceNavigator

interface AddDeviceNavigator : BaseAddDeviceNavigator {
    fun moveToHome()
}
