package co.dalmelor.ott.android.vectra.access

import android.view.View
import android.widget.ListView
import co.dalmelor.ott.android.vectra.AppTest
import co.dalmelor.ott.android.vectra.R
import org.junit.Assert.assertTrue
import standin.signin.OneTap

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
 * Taps "Sign in with Google" and picks an account in the One Tap screen it opens (the stand-in,
 * `stubs/signin`; the test class needs `@Config(shadows = [OneTap.Client::class])`), which hands the app [idToken].
 */
fun AppTest.signInWithGoogle(idToken: String) {
    click(R.id.fragmentLoginGoogleButton)
    OneTap.signIn(activity, idToken)
    idle()
}

/** The push token was registered with the stand-in after the login's [request]. */
fun AppTest.assertTokenRegisteredAfter(request: String) = assertTrue(backend.state.requests.toString(),
    waitFor { backend.state.requests.lastIndexOf("POST /subscriber/notifications/register") > backend.state.requests.lastIndexOf(request) })
