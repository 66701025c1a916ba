/*
 * Date helpers that test a date against the current server-time segment and render a date as a
 * digit-only timestamp string.
 */
package co.dalmelor.ott.util.extension

import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.util.date.TimeProvider
import co.dalmelor.ott.util.date.TimeUnit

fun Date.isOngoing(timeSegmentInMinutes: Int): Boolean {
    // Only hour and minute are compared with the boundary date, so the day is ignored; a null
    // boundary gives false.
    return TimeProvider.getServerDate().getPreviousBoundaryDate(0, timeSegmentInMinutes).let { date ->
        date != null &&
                date.getUnit(TimeUnit.HOUR) == this.getUnit(TimeUnit.HOUR) &&
                date.getUnit(TimeUnit.MINUTE) == this.getUnit(TimeUnit.MINUTE)
    }
}

/**
 * Get date in format yyyyMMddHHmmss
 *
 * @return [String]
 */
fun Date.inFullDate(): String =
        listOf(
                getUnit(TimeUnit.YEAR),
                getUnit(TimeUnit.MONTH),
                getUnit(TimeUnit.DAY),
                getUnit(TimeUnit.HOUR),
                0L,
                0L
        ).map {
            // Pads each unit to two digits, so month 3 becomes "03"; minutes and seconds are
            // always written as "00".
            it.toString().padStart(2, '0')
        }.fold(StringBuilder()) { builder, next -> builder.append(next) }.toString()
