package co.dalmelor.ott.android.vectra.live

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.dalmelor.ott.android.vectra.AppTest
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.di.DiProvider
import co.dalmelor.ott.service.api.client.api.ApiClientService
import co.dalmelor.ott.util.date.TimeProvider
import kotlinx.coroutines.runBlocking
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Steps the live-TV job tests share. */

/** The app's own API client: what the stand-in holds for the logged-in account. */
internal val api get() = DiProvider.di.direct.instance<ApiClientService>()

/** Lets the app's timed work run (the guide waits 500 ms before loading): the test clock moves on a second. */
internal fun AppTest.later() {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    waitFor(1500) { false }
}

internal fun AppTest.row(list: Int, n: Int = 0): View = view<RecyclerView>(list).getChildAt(n)

/** With demo's session, from the guide: the first channel's programme now opens its channel details ([screen] names the PNG). */
internal fun AppTest.openChannelDetailsFromGuide(screen: String) {
    savedSession("demo", "demo1234")
    start()
    openMenuItem(R.id.programme)
    later()
    row(R.id.fragmentEpgListProgrammesRv).performClick()
    later()
    reach(R.id.channelDetails, screen)
}

internal fun all(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()

/** Taps the row of a list that shows [hint] as its hint (category names are hints). */
internal fun AppTest.clickHint(hint: String) {
    var v: View? = roots().flatMap(::all).filterIsInstance<TextView>().first { it.hint?.toString() == hint }
    while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
    v!!.performClick()
    later()
}

internal fun AppTest.hints() = roots().flatMap(::all).filterIsInstance<TextView>().filter { it.isShown }.mapNotNull { it.hint?.toString() }

/** A fling across [id], leftwards or rightwards. */
internal fun AppTest.swipe(id: Int, left: Boolean) {
    val v = view<View>(id)
    val t = SystemClock.uptimeMillis()
    val xs = if (left) listOf(600f, 450f, 300f, 150f) else listOf(150f, 300f, 450f, 600f)
    xs.forEachIndexed { i, x ->
        val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; xs.size - 1 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10L, action, x, 300f, 0))
    }
    later()
}

/** The stand-in's programmes on [channel] from the one on air at [at] on (a programme ending at [at] still counts, as in the guide), by the app's API client. */
internal fun programmesAt(channel: String, at: co.dalmelor.ott.util.date.Date = TimeProvider.getServerDate()) = runBlocking {
    api.getChannelsEpg(co.dalmelor.ott.util.date.Date(at.date.time - 60_000L)..co.dalmelor.ott.util.date.Date(at.date.time + 6 * 3_600_000L)).getOrThrow().first { it.channelUuid == channel }.programmes.dropWhile { it.till.date < at.date }
}

/** Tomorrow as the guide writes it in a programme's line. */
internal fun tomorrow(): String = java.text.SimpleDateFormat("dd.MM.yy").format(java.util.Date(TimeProvider.getServerDate().date.time + 86_400_000))
