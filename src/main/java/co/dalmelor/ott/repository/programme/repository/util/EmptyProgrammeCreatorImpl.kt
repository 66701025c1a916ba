/*
 * Builds placeholder programmes for a channel and time span. Each has fixed title, description and
 * category text, a pcRating of zero, no catchup and a randomly suffixed uuid.
 */
package co.dalmelor.ott.repository.programme.repository.util

import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.util.date.TimeUnit
import co.dalmelor.ott.util.date.formatter.AtendeDateFormatter
import kotlin.random.Random
import kotlin.random.nextInt

class EmptyProgrammeCreatorImpl(private val dateFormatter: AtendeDateFormatter) : EmptyProgrammeCreator {

    override fun createDefaultEmptyProgramme(channelUuid: String, since: Date, till: Date): Programme {
        val invalidUuid = generateRandomInvalidUuid()
        // Both bounds are converted to milliseconds and then encoded by the formatter into the raw
        // string fields that Programme takes.
        val sinceRaw = getRawDate(since)
        val tillRaw = getRawDate(till)
        val language = PROGRAMME_NO_CATEGORY
        return Programme(
            uuid = invalidUuid,
            title = PROGRAMME_NO_TITLE,
            channelUuid = channelUuid,
            sinceRaw = sinceRaw,
            tillRaw = tillRaw,
            description = PROGRAMME_NO_TITLE,
            category = language,
            pcRating = 0,
            catchupAvailable = false
        )
    }

    private fun getRawDate(date: Date): String {
        return dateFormatter.encodeFullDate(date.toUnit(TimeUnit.MILLISECOND))
    }

    /**
     * A random integer from 1 to 10000 inclusive is appended to the prefix, so a result looks like
     * NO_PROGRAM42.
     */
    private fun generateRandomInvalidUuid(): String {
        return INVALID_UUID_PROGRAMME_PREFIX + Random.nextInt(UUID_INT_RANGE)
    }

    companion object {
        private val UUID_INT_RANGE = 1..10000
        private const val PROGRAMME_NO_CATEGORY = "Brak"
        private const val PROGRAMME_NO_TITLE = "Brak informacji o programie"
        private const val INVALID_UUID_PROGRAMME_PREFIX = "NO_PROGRAM"
    }
}
