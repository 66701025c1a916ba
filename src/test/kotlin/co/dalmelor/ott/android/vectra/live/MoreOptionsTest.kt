/*
 * Checks the more-options menu of programmes in the guide and in one channel's day. The programme
 * on air offers recording, play and its channel's guide, the next one offers recording and a
 * reminder, and an earlier one offers nothing. options() reads the shown texts of the last window
 * root, where the menu opens. Each option taken is then checked through the API client's
 * recordings and notifications, or by the screen it leads to.
 */
package co.dalmelor.ott.android.vectra.live

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import co.dalmelor.ott.android.vectra.AppTest
import co.dalmelor.ott.android.vectra.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** A programme's more options fit its time and state, and each does what it says on the stand-in. */
class MoreOptionsTest : AppTest() {
    private fun options() = all(roots().last()).filterIsInstance<android.widget.TextView>().filter { it.isShown }.map { it.text.toString() }
    private fun more(list: Int, n: Int, button: Int) {
        row(list, n).findViewById<View>(button).performClick()
        later()
    }

    @Test
    fun moreOptionsFitTheProgramme() {
        savedSession("demo", "demo1234")
        start()
        openMenuItem(R.id.programme)
        later()
        // Read before any click, so now[0] is the programme on air and now[1] the one after it;
        // the recording and reminder checks rely on that order.
        val now = programmesAt("ch-news")
        more(R.id.fragmentEpgListProgrammesRv, 0, R.id.itemProgrammeMoreIv)
        assertEquals(listOf("Record to cloud", "Play", "Programme guide for channel News 24", "Cancel"), options())
        clickText("Record to cloud")
        later()
        assertTrue(runBlocking { api.getNpvrRecordings().getOrThrow() }.any { it.programmeUuid == now[0].uuid })
        more(R.id.fragmentEpgListProgrammesRv, 0, R.id.itemProgrammeMoreIv)
        assertTrue(options().toString(), "Remove cloud recording" in options())
        clickText("Programme guide for channel News 24")
        later()
        reach(R.id.epgForChannel, "epgForChannel")

        val rv = view<RecyclerView>(R.id.fragmentEpgForChannelProgrammesRv)
        // The row with a visible progress bar is the programme on air. current + 1 is the next
        // programme and current - 1 the previous one, so both must be among the laid-out rows.
        val current = (0 until rv.childCount).first { rv.getChildAt(it).findViewById<View>(R.id.itemEpgForChannelProgrammeProgressPb).isShown }
        more(R.id.fragmentEpgForChannelProgrammesRv, current + 1, R.id.itemEpgForChannelProgrammeMoreIv)
        assertEquals(listOf("Record to cloud", "Add reminder", "Cancel"), options())
        clickText("Add reminder")
        later()
        // The list must hold the next programme's uuid and nothing else.
        assertEquals(listOf(now[1].uuid), runBlocking { api.getNotifications("program").getOrThrow() }.map { it.productUuid })
        more(R.id.fragmentEpgForChannelProgrammesRv, current - 1, R.id.itemEpgForChannelProgrammeMoreIv)
        assertEquals(listOf("No options", "Cancel"), options())
        clickText("Cancel")
        // Back in the guide, row 0 is again the first channel's programme on air, whose Play
        // option opens channel details.
        navController.popBackStack()
        later()
        more(R.id.fragmentEpgListProgrammesRv, 0, R.id.itemProgrammeMoreIv)
        clickText("Play")
        later()
        reach(R.id.channelDetails, "channelDetails")
    }
}
