/*
 * Saves a demo session, then empties the backend's sessions so the saved token is unknown before
 * the app starts. Startup must then try a token refresh and, when it is refused, land on login
 * with no login kept.
 */
package co.dalmelor.ott.android.vectra.access

import co.dalmelor.ott.android.vectra.AppTest
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.di.DiProvider
import co.dalmelor.ott.service.account.AccountService
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.kodein.di.direct
import org.kodein.di.instance

/** A saved session the stand-in no longer knows (401, refresh refused) logs out to login. */
class SessionLostTest : AppTest() {
    @Test
    fun unknownSessionLogsOut() {
        savedSession("demo", "demo1234")
        // Clearing before the app starts means its first authorised call already uses a token the
        // backend does not know.
        backend.state.sessions.clear()
        startAndReach(R.id.multiOperatorLogin, "multiOperatorLogin")
        assertTrue("POST /subscriber/token/refresh" in backend.state.requests)
        assertFalse(DiProvider.di.direct.instance<AccountService>().isLoggedIn())
    }
}
