/*
 * Holds a plain ClosedRange; contains and isEmpty come from ClosedRange's defaults and use Date's
 * ordering.
 */
package co.dalmelor.ott.util.date.range

import co.dalmelor.ott.util.date.Date

import kotlin.ranges.ClosedRange

class TimeRangeImpl(
    override val start: Date,
    override val endInclusive: Date
) : ClosedRange<Date>
