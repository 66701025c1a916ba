/*
 * Carries out add-device navigation from a dialog destination, with one route to home and one to
 * the device-limit screen.
 */
package co.dalmelor.ott.android.vectra.view.device.add

import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.navigation.DialogFragmentNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.device.limit.DeviceLimitFragment
import co.dalmelor.ott.service.account.account.model.loginResponse.Limit
import co.dalmelor.ott.vectra.usecase.addDevice.AddDeviceNavigator

class AddDeviceNavControllerNavigator: DialogFragmentNavControllerNavigator()
    , AddDeviceNavigator {

    override fun moveToHome() {
        // Home is reached with no arguments, with popCurrent and showActionBar both set to true.
        navigate(R.id.action_to_home, popCurrent = true, showActionBar = true)
    }

    override fun moveToDeviceLimit(deviceName: String, limit: Limit) {
        // Navigates only when DeviceLimitFragment's bundle builder returns non-null; otherwise the
        // call does nothing.
        DeviceLimitFragment.BundleManager.createBundle(deviceName, limit)?.let {
            navigate(
                R.id.action_to_deviceLimitFragment,
                it
            )
        }
    }
}
