/*
 * Checks that parental control starts off, enables it by tapping the twelve block, and waits for
 * both the switch and the backend rating. The app's current session must carry rating 12 too.
 * Turning it off goes through a wrong PIN, then the right one.
 */
package co.dalmelor.ott.android.vectra.account

import co.dalmelor.ott.android.vectra.AppTest
import co.dalmelor.ott.android.vectra.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Parental control on with an age level, off with the PIN (a wrong one first); the new token is used. */
class ParentalControlTest : AppTest() {
    @Test
    fun onWithAnAgeLevelAndOffWithThePin() {
        openMyAccount()
        val row = R.id.fragmentMyAccountParentalControlRow
        assertFalse(switchOn(row))
        click(R.id.myaccountExpandingRowViewTwelveParentalControlBlock)
        assertTrue(waitFor { switchOn(row) && demo.rating == "12" })
        assertEquals("12", appSession.rating)
        savePng("on-12")
        // Each pass flips the switch to open the PIN dialog; 0000 must fail and leave the switch
        // on, while 1234 turns it off.
        for (pin in listOf("0000", "1234")) {
            flip(row)
            type(R.id.dialogInputPinEt, pin)
            click(R.id.dialogInputPinConfirmBtn)
            if (pin == "0000") {
                assertTrue(waitForText("Wrong PIN"))
                savePng("wrong-pin")
                click(R.id.dialogErrorConfirmBtn)
                assertTrue(switchOn(row))
            }
        }
        assertTrue(waitFor { !switchOn(row) && demo.rating == null })
        // Once off, the session's rating is the empty string while the account's rating is null.
        assertEquals("", appSession.rating)
        savePng("off")
    }
}
