package co.dalmelor.ott.android.vectra.access

import co.dalmelor.ott.android.vectra.AppTest
import co.dalmelor.ott.android.vectra.R
import org.junit.Assert.assertEquals
import org.junit.Test

/** A device the login leaves unnamed is named in the add-device dialog; the name is kept on the stand-in. */
class AddDeviceTest : AppTest() {
    @Test
    fun nameIsSaved() {
        startAndLogIn("noname", "noname1234")
        reach(R.id.addDeviceFragment, "addDeviceFragment")
        type(R.id.dialogAddDeviceNameEt, "Kitchen phone")
        click(R.id.dialogAddDeviceConfirmBtn)
        reach(R.id.home, "home")
        assertTokenRegisteredAfter("POST /subscriber/login")
        assertEquals("Kitchen phone", backend.state.accounts.getValue("noname").devices.single { it.id == "robolectric-device" }.name)
    }
}
