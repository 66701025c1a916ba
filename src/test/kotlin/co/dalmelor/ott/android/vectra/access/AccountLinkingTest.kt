package co.dalmelor.ott.android.vectra.access

import co.dalmelor.ott.android.vectra.AppTest
import co.dalmelor.ott.android.vectra.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import standin.signin.OneTap

/** M3/M4: a Google sign-in no account knows opens the linking screens; logging in there links it and goes home. */
@Config(shadows = [OneTap.Client::class])
class AccountLinkingTest : AppTest() {
    @Test
    fun linkingLogsIn() {
        startAndReach(R.id.multiOperatorLogin, "multiOperatorLogin")
        chooseOperator("Cable operator")
        signInWithGoogle("new-google-token")
        reach(R.id.linkingLanding, "linkingLanding")
        click(R.id.fragmentLinkingLandingBtn)
        reach(R.id.linkAccount, "linkAccount")
        type(R.id.fragmentLoginEt, "demo")
        type(R.id.fragmentLoginPasswordTv, "demo1234")
        click(R.id.fragmentLoginLoginBtn)
        reach(R.id.home, "home")
        assertTrue("new-google-token" in backend.state.accounts.getValue("demo").externalTokens)
    }
}
