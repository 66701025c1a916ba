package co.dalmelor.ott.android.vectra.live

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.dalmelor.ott.android.vectra.AppTest
import co.dalmelor.ott.android.vectra.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** One channel's day in order with the current programme marked; a swipe changes day; the star toggles the favourite on the stand-in; a day past the guide's data ends its loading. */
class ChannelEpgTest : AppTest() {
    private fun rows() = view<RecyclerView>(R.id.fragmentEpgForChannelProgrammesRv).let { rv -> (0 until rv.childCount).map(rv::getChildAt) }
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun favourites() = runBlocking { api.getFavouriteProductUuids().getOrThrow() }

    @Test
    fun channelDayEpg() {
        savedSession("demo", "demo1234")
        start()
        openMenuItem(R.id.programme)
        later()
        row(R.id.fragmentEpgListProgrammesRv).findViewById<View>(R.id.itemProgrammeIconIv).performClick()
        later()
        reach(R.id.epgForChannel, "epgForChannel")
        val starts = rows().map { it.text(R.id.itemEpgForChannelProgrammeTimeStartTv) }
        assertEquals(starts.sorted(), starts)
        assertEquals(listOf(programmesAt("ch-news").first().title),
            rows().filter { it.findViewById<View>(R.id.itemEpgForChannelProgrammeProgressPb).isShown }.map { it.text(R.id.itemEpgForChannelProgrammeTitleTv) })

        swipe(R.id.fragmentEpgForChannelProgrammesRv, left = true)
        savePng("tomorrow")
        val tomorrow = tomorrow()
        assertTrue(texts().toString(), rows().all { tomorrow in it.text(R.id.itemEpgForChannelProgrammeDescriptionTv) })

        val star = all(activity.findViewById(R.id.activityMainToolbar)).filterIsInstance<CheckBox>().single()
        star.performClick()
        later()
        assertTrue(star.isChecked && "ch-news" in favourites())
        star.performClick()
        later()
        assertTrue(!star.isChecked && "ch-news" !in favourites())

        // the stand-in's guide ends a week ahead: the day after it lists nothing and its loading ends
        repeat(7) { swipe(R.id.fragmentEpgForChannelProgrammesRv, left = true) }
        savePng("pastTheGuide")
        assertTrue(rows().isEmpty())
        assertFalse(view<View>(R.id.viewProgressProgressPb).isShown)
    }
}
