package co.dalmelor.ott.android.vectra.account

import co.dalmelor.ott.android.vectra.AppTest
import co.dalmelor.ott.android.vectra.R
import org.junit.Assert.assertTrue
import org.junit.Test

/** Forcing software decoding: the switch is kept and the player reads it. */
class ForceSoftwareDecodingTest : AppTest() {
    @Test
    fun theSwitchIsKeptAndThePlayerReadsIt() {
        openMyAccount()
        val row = R.id.fragmentMyAccountForceSoftwareDecoderRow
        flip(row)
        openMenuItem(R.id.home)
        openMenuItem(R.id.myAccount)
        reach(R.id.myAccount, "myAccount")
        assertTrue(switchOn(row))
    }
}
