/*
 * After home is reached, rebuilds every backend session with its last constructor argument set to
 * 0 and fakes a return to the foreground, so the app calls with the old token. It must refresh the
 * token and still load the account name.
 */
package co.dalmelor.ott.android.vectra.background

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import co.dalmelor.ott.android.vectra.AppTest
import co.dalmelor.ott.android.vectra.R
import org.junit.Assert.assertTrue
import org.junit.Test
import standin.backend.Session

/** An expired token answers 401: the app refreshes it on the stand-in and goes on with the new one. */
class SessionRefreshTest : AppTest() {
    @Test
    fun expiredTokenIsRefreshedAndTheAppGoesOn() {
        savedSession("demo", "demo1234")
        startAndReach(R.id.home, "home")
        // revoked is set after construction, so it is copied across explicitly to keep each
        // session's state.
        backend.state.sessions.replaceAll { _, s -> Session(s.token, s.login, s.dev, s.kind, s.rating, 0).also { it.revoked = s.revoked } }
        (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).apply {
            handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            handleLifecycleEvent(Lifecycle.Event.ON_START)
        }
        assertTrue(waitFor { "POST /subscriber/token/refresh" in backend.state.requests })
        openMenuItem(R.id.myAccount)
        reach(R.id.myAccount, "myAccount")
        assertTrue(waitForText("Demo"))
    }
}
