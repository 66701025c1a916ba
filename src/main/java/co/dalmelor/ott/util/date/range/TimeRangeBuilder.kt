/*
 * Creates closed time ranges from two Date bounds without checking their order.
 */
package co.dalmelor.ott.util.date.range

import co.dalmelor.ott.util.date.Date

import kotlin.ranges.ClosedRange

class TimeRangeBuilder constructor() {
    fun makeTimeRange(since: Date, till: Date): ClosedRange<Date> =
        TimeRangeImpl(since, till)
}
