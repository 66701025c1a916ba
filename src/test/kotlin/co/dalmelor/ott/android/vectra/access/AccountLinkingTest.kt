package co.dalmelor.ott.android.vectra.access

import co.dalmelor.ott.android.vectra.AppTest
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.discovery.clickMenu
import org.junit.Test
import org.robolectric.annotation.Config
import standin.signin.OneTap

/**
 * A Google sign-in no account knows opens the linking screens; logging in there to the token's operator
 * (OTT) links it and goes home, and a later Google sign-in with it goes straight home.
 */
@Config(shadows = [OneTap.Client::class])
class AccountLinkingTest : AppTest() {
    @Test
    fun linkingLogsIn() {
        startAndReach(R.id.multiOperatorLogin, "multiOperatorLogin")
        chooseOperator("OTT")
        signInWithGoogle("new-google-token")
        reach(R.id.linkingLanding, "linkingLanding")
        click(R.id.fragmentLinkingLandingBtn)
        reach(R.id.linkAccount, "linkAccount")
        type(R.id.fragmentLoginEt, "ott@example.test")
        type(R.id.fragmentLoginPasswordTv, "ott12345")
        click(R.id.fragmentLoginLoginBtn)
        reach(R.id.home, "home")
        openMenuItem(R.id.myAccount)
        reach(R.id.myAccount, "myAccount")
        clickMenu(R.id.menuMyAccountLogoutItem)
        reach(R.id.multiOperatorLogin, "multiOperatorLogin")
        chooseOperator("OTT")
        signInWithGoogle("new-google-token")
        reach(R.id.home, "home")
    }
}
