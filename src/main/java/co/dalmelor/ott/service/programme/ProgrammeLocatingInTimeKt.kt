/*
 * Checks whether a date's clock time, by hour and minute alone and ignoring the day, falls inside
 * a programme's since–till window. Both the hour check and the minute check must pass. A window
 * wraps past midnight when since's hour is greater than till's.
 */
@file:JvmName("ProgrammeLocatingInTimeKt")

package co.dalmelor.ott.service.programme

import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.util.date.TimeUnit

fun Date.isProgrammeWithinTimeInterval(since: Date, till: Date) =
    isHourWithinTimeInterval(since, till) && isMinuteWithinTimeInterval(since, till)

private fun Date.isMinuteWithinTimeInterval(since: Date, till: Date): Boolean {
    return when {
        // Same start and end hour: the minute must lie in the closed range, so 20:10–20:40 accepts
        // 20:25 and rejects 20:45.
        since.hour == till.hour ->
            minute >= since.minute && minute <= till.minute
        hour == since.hour ->
            (minute >= since.minute)
        hour == till.hour ->
            (minute <= till.minute)
        hour > since.hour && hour < till.hour ||
            (since.isProgrammeAroundMidnight(till) && (hour < since.hour || hour > till.hour)) ->
            true
        else -> false
    }
}

private fun Date.isHourWithinTimeInterval(since: Date, till: Date) =
    if (since.isProgrammeAroundMidnight(till)) hour >= since.hour || hour <= till.hour
    else since.hour <= hour && hour <= till.hour

private val Date.hour
    get() = getUnit(TimeUnit.HOUR)

private val Date.minute
    get() = getUnit(TimeUnit.MINUTE)

private fun Date.isProgrammeAroundMidnight(till: Date) =
    this.hour > till.hour
