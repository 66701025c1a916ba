/*
 * Logs in as an account already at its device limit and names the new device, then taps the Tablet
 * entry on the device-limit list to give up its slot.
 */
package co.dalmelor.ott.android.vectra.access

import co.dalmelor.ott.android.vectra.AppTest
import co.dalmelor.ott.android.vectra.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** At the device limit the active devices are listed; replacing one logs in and goes home. */
class DeviceLimitTest : AppTest() {
    @Test
    fun replacingADeviceLogsIn() {
        startAndLogIn("full", "full1234")
        reach(R.id.addDeviceFragment, "addDeviceFragment")
        type(R.id.dialogAddDeviceNameEt, "New phone")
        click(R.id.dialogAddDeviceConfirmBtn)
        reach(R.id.deviceLimit, "deviceLimit")
        assertTrue(texts().toString(), waitForText("Tablet"))
        clickText("Tablet")
        reach(R.id.home, "home")
        assertTokenRegisteredAfter("PUT /subscriber/device/toggle")
        // The exact list shows Tablet gone and the new phone added after the remaining device, so
        // the replacement both drops and adds on the backend.
        assertEquals(listOf("Old phone", "New phone"), backend.state.accounts.getValue("full").devices.map { it.name })
    }
}
