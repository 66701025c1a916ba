/*
 * Walks the guide through day and hour. It checks that the listed channels show their programme on
 * air, that Tomorrow and a chosen hour set the slot, and that a swipe moves it; then a row and a
 * channel icon open their screens. slot reads the date held by the nested EpgListFragment, so each
 * programmesAt call asks for the programmes at that same instant.
 */
package co.dalmelor.ott.android.vectra.live

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.dalmelor.ott.android.vectra.AppTest
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.view.epgList.base.EpgListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.concurrent.TimeUnit

/** The guide shows every channel's programme at the chosen day and hour; a swipe moves the slot on; a programme opens its channel, a logo its day EPG. */
class TvGuideTest : AppTest() {
    /**
     * date!! fails the test if the guide holds no slot yet.
     */
    private val slot get() = (fragment.childFragmentManager.findFragmentById(R.id.fragmentTvProgrammeEpgListFl) as EpgListFragment<*, *>).date!!

    @Test
    fun guideByDayAndHour() {
        savedSession("demo", "demo1234")
        start()
        openMenuItem(R.id.programme)
        later()
        reach(R.id.programme, "programme")
        for (ch in listOf("ch-news", "ch-public", "ch-kids", "ch-sport")) assertTrue(ch, programmesAt(ch).first().title in texts())

        clickText("Tomorrow")
        later()
        val tomorrow = tomorrow()
        assertTrue(texts().toString(), texts().any { tomorrow in it && "| News" in it })
        val hours = view<RecyclerView>(R.id.hourRangeFragmentRv)
        // Takes the second-to-last laid-out hour entry. Its label is either the child itself or
        // the child's first TextView, and it is then clicked by its text.
        val hour = (hours.getChildAt(hours.childCount - 2) as? TextView ?: all(hours.getChildAt(hours.childCount - 2)).filterIsInstance<TextView>().first()).text.toString()
        clickText(hour)
        later()
        savePng("tomorrow-$hour")
        assertEquals(hour, SimpleDateFormat("HH:mm").format(slot.date))
        assertTrue(programmesAt("ch-news", slot).first().title in texts())

        val before = slot.date.time
        swipe(R.id.fragmentEpgListProgrammesRv, left = true)
        // A left swipe moves the slot 30 minutes later; for example, 21:00 becomes 21:30.
        assertEquals(30, TimeUnit.MILLISECONDS.toMinutes(slot.date.time - before))
        savePng("swiped")
        assertTrue(texts().toString(), programmesAt("ch-news", slot).first().title in texts())

        clickText("Today")
        later()
        // Kept so the channel details check uses the slot set by Today, not one moved later.
        val today = slot
        row(R.id.fragmentEpgListProgrammesRv).performClick()
        later()
        reach(R.id.channelDetails, "channelDetails")
        assertTrue(waitForText(programmesAt("ch-news", today).first().title))
        navController.popBackStack()
        later()
        row(R.id.fragmentEpgListProgrammesRv).findViewById<android.view.View>(R.id.itemProgrammeIconIv).performClick()
        later()
        reach(R.id.epgForChannel, "epgForChannel")
        assertTrue(waitForText("News 24"))
    }
}
