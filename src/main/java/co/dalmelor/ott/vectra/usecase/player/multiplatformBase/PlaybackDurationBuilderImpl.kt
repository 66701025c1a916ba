package co.dalmelor.ott.vectra.usecase.player.multiplatformBase

import co.dalmelor.ott.service.date.vodDurationBuilder.VodDurationBuilder

/**
 * Formats a playback position as a clock reading for the player's resume question: "m:ss" below
 * an hour and "h:mm:ss" from an hour on, e.g. 75 gives "1:15" and 3723 gives "1:02:03".
 */
class PlaybackDurationBuilderImpl : VodDurationBuilder {

    override fun getDurationFormattedFromSeconds(seconds: Int): String {
        val hours = seconds / SECONDS_IN_HOUR
        val minutes = seconds % SECONDS_IN_HOUR / SECONDS_IN_MINUTE
        val remainingSeconds = seconds % SECONDS_IN_MINUTE
        return if (hours > 0) {
            "$hours:${minutes.twoDigits()}:${remainingSeconds.twoDigits()}"
        } else {
            "$minutes:${remainingSeconds.twoDigits()}"
        }
    }

    private fun Int.twoDigits() = toString().padStart(2, '0')

    companion object {
        private const val SECONDS_IN_HOUR = 3600
        private const val SECONDS_IN_MINUTE = 60
    }
}
