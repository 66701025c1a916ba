package co.dalmelor.ott.repository.programme.cache.key.builder

import co.dalmelor.ott.repository.programme.cache.key.ProgrammeSegmentKey
import co.dalmelor.ott.util.date.Date

/**
 * Builds the cache keys of programme segments from their time ranges.
 */
interface ProgrammeSegmentKeyBuilder {

    fun buildSegmentKey(segmentTimeRange: ClosedRange<Date>): ProgrammeSegmentKey

    fun buildSegmentsForDay(timeRanges: List<ClosedRange<Date>>): List<ProgrammeSegmentKey>
}
