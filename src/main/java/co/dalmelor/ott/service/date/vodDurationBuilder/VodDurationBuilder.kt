package co.dalmelor.ott.service.date.vodDurationBuilder

/**
 * Formats a duration for display, e.g. "1 h 30 min".
 */
interface VodDurationBuilder {

    fun getDurationFormattedFromSeconds(seconds: Int): String
}
