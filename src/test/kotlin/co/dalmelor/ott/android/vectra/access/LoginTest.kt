package co.dalmelor.ott.android.vectra.access

import co.dalmelor.ott.android.vectra.AppTest
import co.dalmelor.ott.android.vectra.R
import org.junit.Test

/** Operator, login and password on the login screen lead home. */
class LoginTest : AppTest() {
    @Test
    fun rightPasswordOpensHome() {
        startAndLogIn("demo", "demo1234")
        reach(R.id.home, "home")
        assertTokenRegisteredAfter("POST /subscriber/login")
    }
}
