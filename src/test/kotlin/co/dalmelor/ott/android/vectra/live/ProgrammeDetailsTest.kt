/*
 * Opens channel details from the guide and checks them against the API client: the description
 * line, the single actor and the first future airing. It then follows that airing and the actor's
 * name into search.
 */
package co.dalmelor.ott.android.vectra.live

import android.widget.TextView
import co.dalmelor.ott.android.vectra.AppTest
import co.dalmelor.ott.android.vectra.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.text.SimpleDateFormat

/** Programme details show description, cast and future airings; an airing opens it, a cast name searches. */
class ProgrammeDetailsTest : AppTest() {
    @Test
    fun programmeDetails() {
        openChannelDetailsFromGuide("details")
        val now = programmesAt("ch-news").first()
        // credits!! fails if the programme has no credits, and single() fails unless there is
        // exactly one actor.
        val cast = runBlocking { api.getProgramme(now.uuid).getOrThrow() }.credits!!.actors.single().name
        val next = runBlocking { api.getProgrammeEmissions(now.uuid).getOrThrow() }.first()
        assertTrue(texts().toString(), texts().containsAll(listOf("${now.title} on News 24.", cast)))
        assertEquals(now.title, view<TextView>(R.id.itemFutureEmissionProgrammeTitleTv).text.toString())

        row(R.id.fragmentProgrammeDetailsFutureEmmisionsRv).performClick()
        later()
        savePng("airing")
        // The airing's screen must show a line that starts with the airing's start time as HH:mm
        // and holds "| News".
        assertTrue(texts().toString(), texts().any { it.startsWith(SimpleDateFormat("HH:mm").format(next.since.date)) && "| News" in it })

        clickText(cast)
        later()
        reach(R.id.search, "search")
        assertTrue(cast in texts())
    }
}
