/*
 * Tests each way into the TV app against the library that TvTest starts once per process. Every
 * test logs out first, builds a recording TvUi for a view interface and attaches a fresh presenter
 * through show, which waits for a named view call. It then drives the UI by calling the callbacks
 * the presenter handed to the view. Account state lives in the shared AccountService, so the order
 * of logOut and logIn calls sets up each scenario. Push tokens are supplied by answering
 * setOnNotificationTokenObtainedAction, and backend.state.calls shows the requests that were sent.
 */
package co.dalmelor.ott.vectra.tvusecase

import co.dalmelor.ott.LibConfig
import co.dalmelor.ott.init.scheme.ProjectApiScheme
import co.dalmelor.ott.service.account.AccountService
import co.dalmelor.ott.service.api.model.AccountSystem
import co.dalmelor.ott.vectra.tvusecase.account.TvAccountPresenter
import co.dalmelor.ott.vectra.tvusecase.account.TvAccountView
import co.dalmelor.ott.vectra.tvusecase.agreement.TvAgreementPresenter
import co.dalmelor.ott.vectra.tvusecase.agreement.TvAgreementView
import co.dalmelor.ott.vectra.tvusecase.appLoader.TvAppLoaderPresenter
import co.dalmelor.ott.vectra.tvusecase.appLoader.TvAppLoaderView
import co.dalmelor.ott.vectra.tvusecase.login.TvUserNumberLoginPresenter
import co.dalmelor.ott.vectra.tvusecase.login.TvUserNumberLoginView
import co.dalmelor.ott.vectra.tvusecase.login.box.BoxLoginPresenter
import co.dalmelor.ott.vectra.tvusecase.login.box.BoxLoginView
import co.dalmelor.ott.vectra.tvusecase.login.email.TvEmailLoginPresenter
import co.dalmelor.ott.vectra.tvusecase.login.email.TvEmailLoginView
import co.dalmelor.ott.vectra.tvusecase.login.tv.TvLoginPresenter
import co.dalmelor.ott.vectra.tvusecase.login.tv.TvLoginView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.kodein.di.direct
import org.kodein.di.instance

/** The TV app start and each way in, from logged out. */
abstract class TvLoginJobs : TvTest() {
    val accounts get() = di.direct.instance<AccountService>()
    /**
     * Goes through blocking so the main looper keeps running while the suspending log-out waits.
     */
    fun logOut() = blocking { accounts.logOut() }
    /**
     * Answers the token callback with null, as a device that obtained no push token would; the
     * callback is typed (String?) -> Unit, so this suits only UIs whose callback accepts null.
     */
    fun <V : Any> TvUi<V>.tokenless() = apply { on["setOnNotificationTokenObtainedAction"] = { (it[0] as (String?) -> Unit)(null) } }
    /**
     * typeIn takes the last login-button callback the presenter registered and calls it as if
     * credentials were typed and the button pressed; arg throws if setOnLoginBtnTapAction was
     * never called.
     */
    @Suppress("UNCHECKED_CAST")
    fun TvUi<*>.typeIn(login: String, password: String, system: AccountSystem?) =
        (arg("setOnLoginBtnTapAction") as (String, String, AccountSystem?) -> Unit)(login, password, system)
}

/**
 * A fresh loader presenter decides from the account state at attach: logged out leads to
 * moveToLogIn, the demo account with a token leads to moveToHome, and the terms account leads to
 * moveToAgreements.
 */
class TvAppLoaderOpensLoginHomeOrAgreementsTest : TvLoginJobs() {
    @Test
    fun run() {
        logOut()
        tvUi<TvAppLoaderView>().let { TvAppLoaderPresenter().show(it, "moveToLogIn") }
        logIn()
        val ui = tvUi<TvAppLoaderView>().apply { on["setOnNotificationTokenObtainedAction"] = { (it[0] as (String) -> Unit)("push-1") } }
        TvAppLoaderPresenter().show(ui, "moveToHome")
        logOut()
        logIn("terms", "terms1234")
        tvUi<TvAppLoaderView>().let { TvAppLoaderPresenter().show(it, "moveToAgreements") }
    }
}

/** The code is polled every ten seconds; once the phone has used it the TV logs in and polling stops. */
class TvCodeLoginPollsUntilUsedThenStopsTest : TvLoginJobs() {
    @Test
    fun run() {
        logOut()
        val ui = tvUi<TvLoginView>().apply { on["setOnNotificationTokenObtainedAction"] = { (it[0] as (String) -> Unit)("push-3") } }
        // show returns only once the presenter has handed the view a code.
        TvLoginPresenter().show(ui, "setLoginCode")
        val code = ui.arg("setLoginCode") as String
        logIn()
        // Logging in here and then authorising the code plays the phone's part.
        blocking { accounts.authoriseLoginByCode(code).getOrThrow() }
        // This wait is longer than the default 10 s, so at least one poll can land after the code
        // is authorised.
        ui.await("moveToHome", 15_000)
        // as with the other ways in, the TV's push token is registered on the way home
        assertTrue(backend.state.calls.any { it.startsWith("POST /subscriber/notifications/register") && "token=push-3" in it })
        // Countdown ticks seen so far; if the timer really stopped at moveToHome, this count must
        // not grow.
        val ticks = ui.count("setRemainingTime")
        // With a condition that never holds, until runs the whole 2.5 s and its false result is
        // ignored; it serves as a wait that still advances the main looper.
        until(2_500) { false }
        assertEquals(ticks, ui.count("setRemainingTime"))
    }
}

/** Detached, the presenter no longer polls: the code stays unused for the phone's login. */
class TvCodeLoginStopsPollingOnDetachTest : TvLoginJobs() {
    @Test
    fun run() {
        logOut()
        val ui = tvUi<TvLoginView>()
        val presenter = TvLoginPresenter().show(ui, "setLoginCode")
        val code = ui.arg("setLoginCode") as String
        // Pause and then detach, in the order a UI goes away.
        presenter.pauseView()
        presenter.detachView()
        logIn()
        blocking { accounts.authoriseLoginByCode(code).getOrThrow() }
        // 12 s is longer than the ten-second poll interval, so a poll still running would have
        // fired by now.
        until(12_000) { false }
        assertFalse(ui.has("moveToHome"))
        // The code is still valid, so the detached presenter never used it.
        assertTrue(blocking { accounts.loginByCode(code) }.isSuccess)
    }
}

class TvUserNumberLoginAndAgreementTest : TvLoginJobs() {
    @Test
    fun run() {
        logOut()
        val ui = tvUi<TvUserNumberLoginView>().tokenless()
        TvUserNumberLoginPresenter().show(ui, "setOnLoginBtnTapAction")
        ui.typeIn("demo", "demo1234", AccountSystem.Vectra)
        ui.await("moveToHome")
        logOut()
        // Without tokenless the token callback is only stored in props and never called; the
        // agreements route must be reached anyway.
        val terms = tvUi<TvUserNumberLoginView>()
        TvUserNumberLoginPresenter().show(terms, "setOnLoginBtnTapAction")
        terms.typeIn("terms", "terms1234", AccountSystem.Vectra)
        terms.await("moveToAgreements")
        val agreement = tvUi<TvAgreementView>().apply { on["setOnNotificationTokenObtainedAction"] = { (it[0] as (String) -> Unit)("push-2") } }
        // The agreement presenter asks the view whether the device exists; the answer here is yes.
        agreement.on["doesDeviceExist"] = { true }
        TvAgreementPresenter().show(agreement, "showAgreementTitle")
        assertEquals("Terms of service", agreement.arg("showAgreementTitle"))
        // Accepting runs the listener the presenter set, which must lead home.
        agreement.action("setOnAcceptButtonClickListener")()
        agreement.await("moveToHome")
    }
}

class TvEmailLoginTest : TvLoginJobs() {
    @Test
    fun run() {
        logOut()
        val ui = tvUi<TvEmailLoginView>() // its UI always hands in a push token
        ui.on["setOnNotificationTokenObtainedAction"] = { (it[0] as (String) -> Unit)("push-1") }
        TvEmailLoginPresenter().show(ui, "setOnLoginBtnTapAction")
        // An e-mail login uses the pureOtt account system, not Vectra.
        ui.typeIn("ott@example.test", "ott12345", AccountSystem.pureOtt)
        ui.await("moveToHome")
    }
}

/** A box build (scheme VECTRA_OTT) logs in by its serial number and access key. */
class TvBoxAutoLoginTest : TvLoginJobs() {
    @Test
    fun run() {
        logOut()
        // the library starts once per process (as TVSMART); a box build starts it as VECTRA_OTT
        val scheme = LibConfig::class.java.getDeclaredField("projectApiScheme").apply { isAccessible = true }
        scheme.set(null, ProjectApiScheme.VECTRA_OTT)
        // finally puts TVSMART back so later tests in the same process find the scheme the library
        // started with.
        try {
            val ui = tvUi<BoxLoginView>().tokenless()
            // The access key is answered here; the serial number comes from the TvUi default
            // answer, SN0001.
            ui.on["getAccessKey"] = { "key0001" }
            BoxLoginPresenter().show(ui, "moveToHome")
            assertTrue(accounts.isLoggedIn())
        } finally {
            scheme.set(null, ProjectApiScheme.TVSMART)
        }
    }
}

class TvPairingCodeCountsDownTest : TvLoginJobs() {
    @Test
    fun run() {
        logOut()
        val ui = tvUi<TvAccountView>()
        TvAccountPresenter().show(ui, "setLoginCode")
        // Waits for the first countdown tick, so that both the code and the time text exist.
        ui.await("setRemainingTime")
        assertTrue((ui.arg("setLoginCode") as String).matches(Regex("\\d{6}")))
        // The first tick's text contains "119 s".
        assertTrue("119 s" in ui.arg("setRemainingTime") as String)
    }
}
