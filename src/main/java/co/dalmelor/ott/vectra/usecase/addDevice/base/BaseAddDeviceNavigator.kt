/*
 * Navigation shared by add-device screens: logout, back, and opening the device-limit screen with
 * the typed name and its limit.
 */
package co.dalmelor.ott.vectra.usecase.addDevice.base

import co.dalmelor.ott.service.account.account.model.loginResponse.Limit
import co.dalmelor.ott.vectra.usecase.base.navigation.LogoutNavigator
import co.dalmelor.ott.vectra.usecase.base.navigation.MoveBackNavigator

interface BaseAddDeviceNavigator : LogoutNavigator, MoveBackNavigator {
    fun moveToDeviceLimit(deviceName: String, limit: Limit)
}
