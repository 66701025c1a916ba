/*
 * Starts from a saved demo session and logs out through the my-account menu. It then checks both
 * sides: the AccountService from the Kodein container reports no login, and the backend holds no
 * live demo session.
 */
package co.dalmelor.ott.android.vectra.access

import co.dalmelor.ott.android.vectra.AppTest
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.discovery.clickMenu
import co.dalmelor.ott.di.DiProvider
import co.dalmelor.ott.service.account.AccountService
import org.junit.Assert.assertFalse
import org.junit.Test
import org.kodein.di.direct
import org.kodein.di.instance

/** "Log out" in my account ends the session on the stand-in and here, and opens login. */
class LogoutTest : AppTest() {
    @Test
    fun logoutOpensLogin() {
        savedSession("demo", "demo1234")
        startAndReach(R.id.home, "home")
        openMenuItem(R.id.myAccount)
        reach(R.id.myAccount, "myAccount")
        clickMenu(R.id.menuMyAccountLogoutItem)
        reach(R.id.multiOperatorLogin, "multiOperatorLogin")
        assertFalse(DiProvider.di.direct.instance<AccountService>().isLoggedIn())
        // Revoked demo sessions may still be listed; only one that is not revoked fails the check.
        assertFalse(backend.state.sessions.values.any { it.login == "demo" && !it.revoked })
    }
}
