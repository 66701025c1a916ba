/*
 * Logs in with a login that leads to several accounts and checks both names are offered. It picks
 * Tom, then looks for a live backend session under the sub-account login family.tom.
 */
package co.dalmelor.ott.android.vectra.access

import co.dalmelor.ott.android.vectra.AppTest
import co.dalmelor.ott.android.vectra.R
import org.junit.Assert.assertTrue
import org.junit.Test

/** A login with several accounts opens the chooser; choosing one logs in as it. */
class MultipleAccountsTest : AppTest() {
    @Test
    fun chosenAccountLogsIn() {
        startAndLogIn("family", "family1234")
        reach(R.id.accountSelector, "accountSelector")
        // This is checked once, not waited for, so both names must already be laid out when the
        // chooser is reached.
        assertTrue(texts().toString(), texts().containsAll(listOf("Anna", "Tom")))
        clickText("Tom")
        reach(R.id.home, "home")
        assertTokenRegisteredAfter("POST /subscriber/login/multipleAccount")
        assertTrue(backend.state.sessions.values.any { it.login == "family.tom" && !it.revoked })
    }
}
