/*
 * Logs in from a saved demo session and goes from home to my account, then packets. Checks that
 * the list shows Basic but not Sport.
 */
package co.dalmelor.ott.android.vectra.buy

import co.dalmelor.ott.android.vectra.AppTest
import co.dalmelor.ott.android.vectra.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** My account → packets: the packets the stand-in says the account holds. */
class MyPacketsTest : AppTest() {
    @Test
    fun myPacketsListTheAccountsPackets() {
        savedSession("demo", "demo1234")
        startAndReach(R.id.home, "home")
        openMenuItem(R.id.myAccount)
        reach(R.id.myAccount, "myAccount")
        click(R.id.fragmentMyAccountPacketsRow)
        reach(R.id.packets, "packets")
        // Waiting for this heading first makes the Basic and Sport checks read a loaded list.
        assertTrue(texts().toString(), waitForText("Films and series"))
        savePng("listed")
        assertTrue(texts().toString(), "Basic" in texts())
        assertFalse(texts().toString(), "Sport" in texts())
    }
}
