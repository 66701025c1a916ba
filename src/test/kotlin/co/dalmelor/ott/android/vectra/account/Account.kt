package co.dalmelor.ott.android.vectra.account

import co.dalmelor.ott.android.vectra.AppTest
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.custom.ui.row.SwitchRow
import co.dalmelor.ott.di.DiProvider
import co.dalmelor.ott.service.account.sessionService.SessionService
import org.kodein.di.direct
import org.kodein.di.instance

/** Starts logged in as demo and opens my account from the side menu. */
fun AppTest.openMyAccount() {
    savedSession("demo", "demo1234")
    startAndReach(R.id.home, "home")
    openMenuItem(R.id.myAccount)
    reach(R.id.myAccount, "myAccount")
}

/** Taps the switch of the row [rowId]. */
fun AppTest.flip(rowId: Int) {
    view<SwitchRow>(rowId).switch!!.performClick()
    idle()
}

fun AppTest.switchOn(rowId: Int) = view<SwitchRow>(rowId).switch!!.isChecked

/** The demo account as the stand-in holds it. */
internal val AppTest.demo get() = backend.state.accounts.getValue("demo")

/** The stand-in's session for the token the app now sends. */
internal val AppTest.appSession get() = backend.state.sessions.getValue(DiProvider.di.direct.instance<SessionService>().accessToken!!)
