/*
 * Opens my devices, checks that a device name and a set-top box id are listed, and renames Living
 * room in edit mode. It then logs a TV in by code: first with a wrong code, then with a real one
 * the test requests from the backend itself, as the TV would.
 */
package co.dalmelor.ott.android.vectra.account

import co.dalmelor.ott.android.vectra.AppTest
import co.dalmelor.ott.android.vectra.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** My devices: the account's devices and set-top boxes, renaming the chosen one, a TV logged in by its code. */
class MyDevicesTest : AppTest() {
    @Test
    fun listsRenamesAndLogsATvIn() {
        openMyAccount()
        click(R.id.fragmentMyAccountYourDevicesRow)
        reach(R.id.myDevices, "myDevices")
        assertTrue(waitForText("Living room"))
        assertTrue(waitForText("stb-1"))
        // the list with local names is the account's full device list, not only the active devices
        assertTrue(backend.state.calls.toString(), "GET /subscriber/devices" in backend.state.requests)
        // Edit mode is switched on first; the rename dialog is then opened by tapping the device
        // name.
        click(R.id.menuEditEditModeOff)
        clickText("Living room")
        type(R.id.dialogChangeDeviceNameNameEt, "Bedroom")
        click(R.id.dialogChangeDeviceNameConfirmBtn)
        assertTrue(waitForText("Bedroom"))
        // The new name is checked on the backend's copy of the demo-tv device, not only on screen.
        assertEquals("Bedroom", demo.devices.single { it.id == "demo-tv" }.name)
        savePng("renamed")
        type(R.id.viewLoginByCodeCodeEt, "999999")
        click(R.id.viewLoginByCodeConfirmTv)
        assertTrue(waitForText("The code is wrong or has expired"))
        click(R.id.dialogErrorConfirmBtn)
        // Acts as the TV: a raw POST to getCode with the TV's device header returns JSON. The code
        // is cut out of it by string search between "code":" and the next quote.
        val code = java.net.URL("${backend.baseUrl}/subscriber/getCode").openConnection().run {
            this as java.net.HttpURLConnection
            requestMethod = "POST"; doOutput = true
            setRequestProperty("API-DeviceUID", "tv-1")
            outputStream.use { it.write("{}".toByteArray()) }
            inputStream.reader().readText().substringAfter("\"code\":\"").substringBefore('"')
        }
        type(R.id.viewLoginByCodeCodeEt, code)
        click(R.id.viewLoginByCodeConfirmTv)
        // After confirming, the backend's entry for that code must name demo as the login it was
        // bound to.
        assertTrue(waitFor { backend.state.codes[code]?.login == "demo" })
        savePng("tv-logged-in")
    }
}
