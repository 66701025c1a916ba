/*
 * Navigation out of the device-limit screen, built on the logout-capable NavController navigator
 * base.
 */
package co.dalmelor.ott.android.vectra.view.device.limit

import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.common.view.navigation.NavigatingNavControllerNavigator
import co.dalmelor.ott.android.vectra.navigation.logout.BaseLogoutNavControllerNavigator
import co.dalmelor.ott.vectra.usecase.deviceLimit.DeviceLimitNavigator

class DeviceLimitNavControllerNavigator : BaseLogoutNavControllerNavigator(),
    DeviceLimitNavigator {

    override fun moveToHome() {
        // Single-top navigation with the action bar shown.
        navigate(R.id.action_deviceLimitFragment_to_home, isSingleTopDestination = true, showActionBar = true)
    }
}
