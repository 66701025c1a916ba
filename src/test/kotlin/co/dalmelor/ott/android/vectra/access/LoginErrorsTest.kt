package co.dalmelor.ott.android.vectra.access

import co.dalmelor.ott.android.vectra.AppTest
import co.dalmelor.ott.android.vectra.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Errors: no operator is refused with its message, an empty password is ignored, neither sends a
 * request; a wrong password shows the stand-in's answer. The login screen stays.
 */
class LoginErrorsTest : AppTest() {
    @Test
    fun missingOperatorEmptyAndWrongPasswordStayOnLogin() {
        startAndReach(R.id.multiOperatorLogin, "multiOperatorLogin")
        type(R.id.fragmentLoginEt, "demo")
        type(R.id.fragmentLoginPasswordTv, "demo1234")
        click(R.id.fragmentLoginLoginBtn)
        assertTrue(texts().toString(), waitForText("Choose your operator to log in"))
        clickText("OK")
        chooseOperator("Cable operator")
        type(R.id.fragmentLoginPasswordTv, "")
        click(R.id.fragmentLoginLoginBtn)
        assertTrue(backend.state.requests.none { it == "POST /subscriber/login" })

        type(R.id.fragmentLoginPasswordTv, "wrong")
        click(R.id.fragmentLoginLoginBtn)
        assertTrue(texts().toString(), waitForText("Wrong login, password or operator"))
        savePng("wrongPassword")
        assertEquals(R.id.multiOperatorLogin, destination)
    }
}
