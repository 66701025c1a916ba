/*
 * Checks that a programme cache holding a day as segments keeps each channel's programmes apart,
 * and that storing a channel again replaces its whole day. The day has two segments meeting at
 * noon, so the programmes fall in both and one crosses the boundary.
 */
package co.dalmelor.ott.repository.programme.cache

import co.dalmelor.ott.repository.programme.cache.key.ProgrammeSegmentKey
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.util.date.TimeProvider
import co.dalmelor.ott.util.date.formatter.AtendeDateFormatter
import org.junit.Assert.assertEquals
import org.junit.Test

/** The programme cache: a day's programmes stored and read back per channel. */
class ProgrammeCacheRulesTest {

    private fun date(raw: String) = AtendeDateFormatter.decodeFullDate(raw)

    private fun programme(uuid: String, since: String, till: String) =
        Programme(uuid = uuid, sinceRaw = "2024-03-05 $since:00", tillRaw = "2024-03-05 $till:00")

    private val day = listOf(
        ProgrammeSegmentKey("morning", date("2024-03-05 00:00:00"), date("2024-03-05 12:00:00")),
        ProgrammeSegmentKey("evening", date("2024-03-05 12:00:00"), date("2024-03-05 23:59:59")),
    )

    @Test
    fun channelsStoredForTheSameDayOneAfterAnotherKeepTheirOwnProgrammes() {
        val cache = ProgrammeCacheImpl(5, TimeProvider)
        val news = listOf(programme("n1", "08:00", "09:00"), programme("n2", "20:00", "21:00"))
        // Airs from 10:00 to 13:00, across the noon boundary, so reading the day back must still
        // give it exactly once.
        val sport = listOf(programme("s1", "10:00", "13:00"))

        cache.putChannelProgrammesForDay("ch-news", news, day)
        cache.putChannelProgrammesForDay("ch-sport", sport, day)
        assertEquals(listOf("n1", "n2"), cache.getChannelProgrammesForDay("ch-news", day)?.map { it.uuid })
        assertEquals(listOf("s1"), cache.getChannelProgrammesForDay("ch-sport", day)?.map { it.uuid })

        // storing a channel again replaces that channel's programmes only
        cache.putChannelProgrammesForDay("ch-news", news.take(1), day)
        // n2 lay in the evening segment, which the new list doesn't reach, yet it is gone: a put
        // clears the channel in every segment of the day.
        assertEquals(listOf("n1"), cache.getChannelProgrammesForDay("ch-news", day)?.map { it.uuid })
        assertEquals(listOf("s1"), cache.getChannelProgrammesForDay("ch-sport", day)?.map { it.uuid })
    }
}
