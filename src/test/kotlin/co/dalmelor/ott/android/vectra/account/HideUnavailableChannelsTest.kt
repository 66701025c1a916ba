/*
 * Turns on hiding unavailable channels and checks the channel list keeps News but drops Sport. It
 * then turns the switch off again and waits for Sport to come back.
 */
package co.dalmelor.ott.android.vectra.account

import co.dalmelor.ott.android.vectra.AppTest
import co.dalmelor.ott.android.vectra.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Hiding unavailable channels: the switch is saved on the stand-in and the channel list follows it. */
class HideUnavailableChannelsTest : AppTest() {
    @Test
    fun hidesTheChannelsNotInThePackets() {
        openMyAccount()
        val row = R.id.fragmentMyAccountHideUnavailableChannelsRow
        flip(row)
        // The switch and the backend's hide flag are polled together, since the backend update
        // follows the tap; hide reads 1 when on and 0 when off.
        assertTrue(waitFor { switchOn(row) && demo.hide == 1 })
        openMenuItem(R.id.channels)
        reach(R.id.channels, "channels")
        assertTrue(waitForText("News"))
        // Asserted only after News has appeared, so the list is loaded when Sport's absence is
        // checked.
        assertFalse("Sport" in texts())
        openMenuItem(R.id.myAccount)
        reach(R.id.myAccount, "myAccount")
        assertTrue(waitFor { switchOn(row) })
        flip(row)
        assertTrue(waitFor { !switchOn(row) && demo.hide == 0 })
        openMenuItem(R.id.channels)
        assertTrue(waitForText("Sport"))
        assertEquals(R.id.channels, destination)
    }
}
