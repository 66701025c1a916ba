package co.dalmelor.ott.android.vectra.access

import android.widget.EditText
import co.dalmelor.ott.android.vectra.AppTest
import co.dalmelor.ott.android.vectra.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** For the OTT operator the login screen links to the landing screen, then the form; an empty or malformed address is refused there, a right one is sent, and the button then opens the login screen. */
class ForgotPasswordTest : AppTest() {
    @Test
    fun emailIsSentOnceWellFormed() {
        startAndReach(R.id.multiOperatorLogin, "multiOperatorLogin")
        chooseOperator("OTT")
        click(R.id.fragmentMultiOperatorLoginForgotPasswordTv)
        reach(R.id.forgotPasswordLanding, "forgotPasswordLanding")
        click(R.id.fragmentForgotPasswordLandingLoginBtn)
        reach(R.id.forgotPassword, "forgotPassword")
        for (address in listOf("", "ott.example.test")) {
            type(R.id.fragmentLoginEt, address)
            click(R.id.fragmentForgotPasswordLoginBtn)
            assertEquals("Enter a valid email address", view<EditText>(R.id.fragmentLoginEt).error?.toString())
        }
        assertTrue(backend.state.requests.none { it == "POST /resetPassword/init" })
        type(R.id.fragmentLoginEt, "ott@example.test")
        click(R.id.fragmentForgotPasswordLoginBtn)
        assertTrue(texts().toString(), waitForText("We have sent you an email"))
        savePng("sent")
        assertTrue("POST /resetPassword/init" in backend.state.requests)
        click(R.id.fragmentForgotPasswordLoginBtn)
        reach(R.id.multiOperatorLogin, "multiOperatorLogin")
    }
}
