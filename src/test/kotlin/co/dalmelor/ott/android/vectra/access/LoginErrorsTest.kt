package co.dalmelor.ott.android.vectra.access

import co.dalmelor.ott.android.vectra.AppTest
import co.dalmelor.ott.android.vectra.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** M2 errors: a wrong password shows the stand-in's answer; no operator is refused before any request. */
class LoginErrorsTest : AppTest() {
    @Test
    fun wrongPasswordAndMissingOperatorStayOnLogin() {
        startAndReach(R.id.multiOperatorLogin, "multiOperatorLogin")
        type(R.id.fragmentLoginEt, "demo")
        type(R.id.fragmentLoginPasswordTv, "demo1234")
        click(R.id.fragmentLoginLoginBtn)
        assertTrue(texts().toString(), waitForText("Authentication operator empty"))
        assertTrue(backend.state.requests.none { it == "POST /subscriber/login" })
        clickText("OK")

        logIn("demo", "wrong")
        assertTrue(texts().toString(), waitForText("wrong credentials or operator"))
        savePng("wrongPassword")
        assertEquals(R.id.multiOperatorLogin, destination)
    }
}
