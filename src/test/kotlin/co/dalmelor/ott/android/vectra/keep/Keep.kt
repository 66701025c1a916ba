package co.dalmelor.ott.android.vectra.keep

import android.view.View
import androidx.appcompat.widget.Toolbar
import co.dalmelor.ott.android.vectra.AppTest
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.view.more.MoreOptionsDialogFragment
import co.dalmelor.ott.di.DiProvider
import co.dalmelor.ott.service.api.client.api.ApiClientService
import co.dalmelor.ott.service.epg.EpgService
import co.dalmelor.ott.service.programme.model.Programme
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.kodein.di.direct
import org.kodein.di.instance
import co.dalmelor.ott.service.programme.model.ProgrammeLocationInTime
import co.dalmelor.ott.util.date.Date

/** What the stand-in holds (or is given before the start), through the app's own API client; the app runs meanwhile. */
fun <T> AppTest.standIn(call: suspend ApiClientService.() -> Result<T>): T {
    val answer = GlobalScope.async(Dispatchers.IO) { DiProvider.di.direct.instance<ApiClientService>().call().getOrThrow() }
    waitFor { answer.isCompleted }
    return runBlocking { answer.await() }
}

/** Yesterday's, today's and tomorrow's programmes of [channel], as the guide has them. */
fun programmes(channel: String): List<Programme> = runBlocking {
    listOf(-1, 0, 1).flatMap { DiProvider.di.direct.instance<EpgService>().getProgrammes(channel, Date(System.currentTimeMillis() + it * 86_400_000L)).getOrThrow() }
}

/** The programme after the next one: still to come while the test runs. */
fun nextProgramme(channel: String) = programmes(channel).filter { it.locationInTime == ProgrammeLocationInTime.FUTURE }[1]

/** Logged in as demo, the app started and at home. */
fun AppTest.startAtHome() {
    savedSession("demo", "demo1234")
    startAndReach(R.id.home, "home")
}

/** Opens more options of a programme, as the guide's "more" does, and taps [option]. */
fun AppTest.moreOption(channel: String, programme: String, option: String) {
    navigate(R.id.moreOptions, MoreOptionsDialogFragment.createBundle(channel, programme))
    assertTrue(texts().toString(), waitForText(option))
    clickText(option)
    waitFor { destination != R.id.moreOptions }
}

/** The delete mode: the edit icon, a tap on each item, then the bin. */
fun AppTest.deleteInDeleteMode(vararg tap: () -> Unit) {
    activity.findViewById<Toolbar>(R.id.activityMainToolbar).menu.performIdentifierAction(R.id.menuEditEditModeOff, 0)
    idle()
    tap.forEach { it() }
    click(R.id.viewCustomToolbarBinIconIv)
}

/** Taps the first shown view [id] (a tile without text), or its clickable parent. */
fun AppTest.clickFirst(id: Int) {
    var v: View? = roots().firstNotNullOf { it.findViewById<View>(id) }
    while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
    v!!.performClick()
    idle()
}
