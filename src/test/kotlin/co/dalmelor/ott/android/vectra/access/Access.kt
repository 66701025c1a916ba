package co.dalmelor.ott.android.vectra.access

import android.view.View
import android.widget.ListView
import co.dalmelor.ott.android.vectra.AppTest
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.view.login.external.ExternalLoginFragment
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.GoogleAuthProvider
import org.junit.Assert.assertTrue

/** Picks [operator] in the login screen's operator list (loaded from the stand-in). */
fun AppTest.chooseOperator(operator: String) {
    waitFor { view<View>(R.id.fragmentLoginSystemDropDown).hasOnClickListeners() }
    click(R.id.fragmentLoginSystemDropDown)
    val list = view<ListView>(R.id.dialog_list_view)
    val at = (0 until list.count).first { list.getItemAtPosition(it) == operator }
    list.performItemClick(null, at, at.toLong())
    idle()
}

/** Fills the login form and taps "Log in". */
fun AppTest.logIn(login: String, password: String, operator: String = "Cable operator") {
    chooseOperator(operator)
    type(R.id.fragmentLoginEt, login)
    type(R.id.fragmentLoginPasswordTv, password)
    click(R.id.fragmentLoginLoginBtn)
}

/** Starts the app on the login screen and logs in through it. */
fun AppTest.startAndLogIn(login: String, password: String) {
    startAndReach(R.id.multiOperatorLogin, "multiOperatorLogin")
    logIn(login, password)
}

/**
 * Google's sign-in is not rebuilt here: what it hands the login screen (a Google ID token) goes
 * straight to the screen's Firebase sign-in (the stand-in), as the one-tap result does.
 */
fun AppTest.signInWithGoogle(idToken: String) {
    ExternalLoginFragment::class.java.getDeclaredMethod("signInWithAuthCredential", AuthCredential::class.java)
        .apply { isAccessible = true }.invoke(fragment, GoogleAuthProvider.getCredential(idToken, null))
    idle()
}

/** The push token was registered with the stand-in after the login's [request]. */
fun AppTest.assertTokenRegisteredAfter(request: String) = assertTrue(backend.state.requests.toString(),
    waitFor { backend.state.requests.lastIndexOf("POST /subscriber/notifications/register") > backend.state.requests.lastIndexOf(request) })
