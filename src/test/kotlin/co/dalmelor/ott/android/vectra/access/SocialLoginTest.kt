package co.dalmelor.ott.android.vectra.access

import co.dalmelor.ott.android.vectra.AppTest
import co.dalmelor.ott.android.vectra.R
import org.junit.Test
import org.robolectric.annotation.Config
import standin.signin.OneTap

/** A Google sign-in whose token the stand-in knows (linked to demo) logs in and opens home. */
@Config(shadows = [OneTap.Client::class])
class SocialLoginTest : AppTest() {
    @Test
    fun linkedGoogleSignInOpensHome() {
        startAndReach(R.id.multiOperatorLogin, "multiOperatorLogin")
        chooseOperator("Cable operator")
        signInWithGoogle("linked-google-token")
        reach(R.id.home, "home")
        assertTokenRegisteredAfter("POST /subscriber/login/external")
    }
}
