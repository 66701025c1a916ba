/*
 * Integer helpers that split a count of seconds into whole hours and leftover minutes, and that
 * filter out zero or negative values.
 */
package co.dalmelor.ott.service

fun Int.getValueIfGreaterThanZero(): Int? {
    return this.takeIf { it.isGreaterThanZero() }
}

fun Int.getMinutesFromSeconds(): Int {
    val seconds = this
    // Removes the whole hours first, then takes whole minutes: 3725 gives 3725 % 3600 = 125, then
    // 125 / 60 = 2.
    return (seconds % SECONDS_IN_HOUR) / SECONDS_IN_MINUTE
}

fun Int.getHoursFromSeconds(): Int {
    val seconds = this
    return seconds / SECONDS_IN_HOUR
}

fun Int.isGreaterThanZero() = this > 0

private const val SECONDS_IN_HOUR = 3600
private const val SECONDS_IN_MINUTE = 60
