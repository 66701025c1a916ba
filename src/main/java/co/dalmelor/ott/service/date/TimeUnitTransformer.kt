package co.dalmelor.ott.service.date

/**
 * Converts a number of seconds into hours and minutes.
 */
class TimeUnitTransformer {

    /**
     * e.g. 5400 seconds give 1.5 hours.
     */
    fun getHoursFromSeconds(seconds: Int): Float = seconds.toFloat() / SECONDS_IN_HOUR

    /**
     * The minutes left over after the full hours, e.g. 5400 seconds give 30 minutes.
     */
    fun getMinutesFromSecondsAboveFullHour(seconds: Int): Float =
        (seconds % SECONDS_IN_HOUR).toFloat() / SECONDS_IN_MINUTE

    private companion object {
        const val SECONDS_IN_MINUTE = 60
        const val SECONDS_IN_HOUR = 3600
    }
}
