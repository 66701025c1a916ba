package co.dalmelor.ott.service.date.vodDurationBuilder

/**
 * Formats a duration for display, e.g. "1 h 30 min".
 */
interface VodDurationBuilder {

    fun getDurationFormattedFromSeconds(seconds: Int): String

    /**
     * A total duration, as the player's resume prompt shows it. Unless overridden, the same text
     * as getDurationFormattedFromSeconds.
     */
    fun getDuration(seconds: Int): String = getDurationFormattedFromSeconds(seconds)

    /**
     * A playback position. Unless overridden, the same text as getDurationFormattedFromSeconds.
     */
    fun getTime(seconds: Int): String = getDurationFormattedFromSeconds(seconds)
}
