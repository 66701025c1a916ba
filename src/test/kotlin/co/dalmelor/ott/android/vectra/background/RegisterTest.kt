/*
 * Checks the register link opens the browser URL, then runs RegisterPresenter against dynamic
 * proxies for its view and navigator. The view answers the form getters and records each setOn
 * callback the presenter installs. Once the agreements are loaded, the test calls those callbacks
 * to tick all agreements and tap register, then waits for the navigator to be told of the
 * registration.
 */
package co.dalmelor.ott.android.vectra.background

import co.dalmelor.ott.android.vectra.AppTest
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.vectra.usecase.register.RegisterNavigator
import co.dalmelor.ott.vectra.usecase.register.RegisterPresenter
import co.dalmelor.ott.vectra.usecase.register.RegisterView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/** Registration: the login screen's link goes to the browser; the register presenter, given a view, registers on the stand-in. */
class RegisterTest : AppTest() {
    @Test
    fun registerLinkAndRegisterPresenter() {
        startAndReach(R.id.multiOperatorLogin, "multiOperatorLogin")
        click(R.id.fragmentLoginRegisterTv)
        assertEquals("https://streaming-portal.example/rejestracja", shadowOf(activity).nextStartedActivity.dataString)

        var registered = false
        val actions = mutableMapOf<String, Any?>()
        // Only moveToRegistered matters here; every navigator call returns null.
        val navigator = proxy<RegisterNavigator> { name, _ -> if (name == "moveToRegistered") registered = true; null }
        // Getters get fixed form values; setOn calls are stored by name with their single
        // argument, so the presenter's handlers can be invoked later.
        val view = proxy<RegisterView> { name, args ->
            when (name) {
                "getEmail" -> "new@example.test"
                "getPassword", "getPasswordConfirmation" -> "Newpass123"
                "getNavigator" -> navigator
                else -> { if (name.startsWith("setOn")) actions[name] = args?.single(); null }
            }
        }
        RegisterPresenter().attachView(view)
        // The agreements request must be made before the callbacks are used, and idle then lets
        // its result be handled.
        waitFor { "GET /register/agreements" in backend.state.requests }
        idle()
        // The unchecked casts assume the presenter passed Kotlin functions of these shapes;
        // calling them stands for the user ticking all agreements and tapping register.
        @Suppress("UNCHECKED_CAST") (actions["setOnCheckAllAgreementsAction"] as (Boolean) -> Unit)(true)
        @Suppress("UNCHECKED_CAST") (actions["setOnRegisterBtnTapAction"] as () -> Unit)()
        assertTrue(waitFor { registered })
        assertTrue("new@example.test" in backend.state.accounts)
    }

    /** A view as its caller hands it in: [answer] gives each call's result; other calls return their type's zero value. */
    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
            answer(m.name, args) ?: when (m.returnType) {
                // A proxy cannot return null for a primitive, so Boolean and Int get false and 0;
                // String gets an empty string.
                String::class.java -> ""
                java.lang.Boolean.TYPE -> false
                java.lang.Integer.TYPE -> 0
                else -> null
            }
        } as T
}
