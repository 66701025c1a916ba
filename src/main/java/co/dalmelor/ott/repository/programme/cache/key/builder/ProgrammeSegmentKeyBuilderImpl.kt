/*
 * Turns closed Date ranges into ProgrammeSegmentKey values, one at a time or a whole list, keeping
 * the bounds beside a string key.
 */
package co.dalmelor.ott.repository.programme.cache.key.builder

import co.dalmelor.ott.repository.programme.cache.key.ProgrammeSegmentKey
import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.util.date.TimeUnit

class ProgrammeSegmentKeyBuilderImpl : ProgrammeSegmentKeyBuilder {

    /**
     * The raw key is the start and end in milliseconds joined by a space, so a range from 1000 to
     * 2000 gives "1000 2000".
     */
    override fun buildSegmentKey(segmentTimeRange: ClosedRange<Date>): ProgrammeSegmentKey =
        ProgrammeSegmentKey(
            "${segmentTimeRange.start.toUnit(TimeUnit.MILLISECOND)} ${segmentTimeRange.endInclusive.toUnit(
                TimeUnit.MILLISECOND
            )}",
            segmentTimeRange.start,
            segmentTimeRange.endInclusive
        )

    override fun buildSegmentsForDay(timeRanges: List<ClosedRange<Date>>): List<ProgrammeSegmentKey> {
        return timeRanges.map { buildSegmentKey(it) }
    }
}
