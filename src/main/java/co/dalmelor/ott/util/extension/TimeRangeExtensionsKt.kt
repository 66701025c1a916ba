/*
 * Converts a Date range's ends to milliseconds, and formats a count of seconds as days, hours and
 * minutes, dropping the seconds.
 */
package co.dalmelor.ott.util.extension

import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.util.date.TimeUnit
import kotlin.ranges.ClosedRange
import kotlin.time.DurationUnit
import kotlin.time.toDuration

fun ClosedRange<Date>.sinceInMilliseconds() = start.toUnit(TimeUnit.MILLISECOND)

fun ClosedRange<Date>.tillInMilliseconds() = endInclusive.toUnit(TimeUnit.MILLISECOND)

fun Int.toDuration(): String {
    // Example: 90061 seconds gives "1d 1h 1m ". Days appear only when positive, and the text keeps
    // a trailing space.
    return this.toDuration(DurationUnit.SECONDS).toComponents { days, hours, minutes, seconds, nanoseconds ->
        "${if (days > 0) "${days}d " else ""}${hours}h ${minutes}m "
    }.ifBlank {
        "0h 0m "
    }
}

fun Int.toDuration(hoursSuffix: String, minutesSuffix: String): String {
    return this.toDuration(DurationUnit.SECONDS).toComponents { days, hours, minutes, seconds, nanoseconds ->
        "${if (days > 0) "${days}d " else ""}$hours$hoursSuffix $minutes$minutesSuffix "
    }.ifBlank {
        "0$hoursSuffix 0$minutesSuffix "
    }
}
