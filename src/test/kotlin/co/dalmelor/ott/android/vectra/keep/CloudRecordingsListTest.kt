/*
 * Seeds a cloud recording before start and opens it from my account's recordings row. Checks the
 * title and quota, plays the recording, then deletes it in delete mode.
 */
package co.dalmelor.ott.android.vectra.keep

import co.dalmelor.ott.android.vectra.AppTest
import co.dalmelor.ott.android.vectra.R
import org.junit.Assert.assertTrue
import org.junit.Test
import co.dalmelor.ott.service.programme.model.ProgrammeLocationInTime

/** The cloud recordings and the time used; a tap on a recorded one plays it, the delete mode removes it. */
class CloudRecordingsListTest : AppTest() {
    @Test
    fun cloudRecordingsListPlaysAndDeletes() {
        savedSession("demo", "demo1234")
        // The last past programme over the guide's three days: one that has already aired.
        val programme = programmes("ch-news").last { it.locationInTime == ProgrammeLocationInTime.PAST }
        standIn { addNpvrRecording(programme.uuid) }
        startAndReach(R.id.home, "home")
        openMenuItem(R.id.myAccount)
        click(R.id.fragmentMyAccountRecordingsRow)
        reach(R.id.npvrRecordings, "npvrRecordings")
        // "/ 10h 0min" is the quota; the absence of "0h 0min / 10h 0min" means the used time shown
        // is not zero.
        assertTrue(texts().toString(), waitForText(programme.title) && waitForText("/ 10h 0min") && "0h 0min / 10h 0min" !in texts())
        clickText(programme.title)
        reach(R.id.channelDetails, "channelDetails")
        // Playback is judged by a player configuration request for ch-news that carries the
        // programme's id.
        assertTrue(waitFor { backend.state.calls.any { it.startsWith("GET /player/product/ch-news/configuration") && "programId=${programme.uuid}" in it } })
        activity.onBackPressed()
        reach(R.id.npvrRecordings, "npvrRecordings")
        deleteInDeleteMode({ clickText(programme.title) })
        assertTrue(waitFor { standIn { getNpvrRecordings() }.isEmpty() })
        assertTrue(waitForText("No cloud recordings"))
    }
}
