/*
 * Navigation contract for the device-limit screen, adding a route home.
 */
package co.dalmelor.ott.vectra.usecase.deviceLimit

import co.dalmelor.ott.vectra.usecase.deviceLimit.base.BaseDeviceLimitNavigator

interface DeviceLimitNavigator : BaseDeviceLimitNavigator {
    fun moveToHome()
}
