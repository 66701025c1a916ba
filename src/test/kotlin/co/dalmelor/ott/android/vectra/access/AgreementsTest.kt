/*
 * Logs in as an account with an unaccepted login agreement, confirms the agreements screen and
 * then reads the backend state to prove the acceptance reached it.
 */
package co.dalmelor.ott.android.vectra.access

import co.dalmelor.ott.android.vectra.AppTest
import co.dalmelor.ott.android.vectra.R
import org.junit.Assert.assertTrue
import org.junit.Test

/** A login with the login agreement missing opens the agreements; accepting goes home. */
class AgreementsTest : AppTest() {
    @Test
    fun acceptingGoesOn() {
        startAndLogIn("terms", "terms1234")
        reach(R.id.agreementsFragment, "agreementsFragment")
        // The agreement text is waited for rather than checked once; the visible texts serve as
        // the failure message.
        assertTrue(texts().toString(), waitForText("Terms of service"))
        click(R.id.fragmentAgreementConfirmBtn)
        reach(R.id.home, "home")
        assertTokenRegisteredAfter("POST /subscriber/agreements/accept")
        assertTrue(101L in backend.state.accounts.getValue("terms").accepted)
    }
}
