/*
 * Supplies programme repositories with shared date helpers, each a thin delegation to an injected
 * builder, and answers UUID validation by passing the string to the validation repository.
 * Subclasses use the protected methods to turn a moment or a day into segment time ranges and then
 * into segment keys. They can also map a key back into a range built from that key's since and
 * till.
 */
package co.dalmelor.ott.repository.programme.repository

import co.dalmelor.ott.repository.programme.cache.key.ProgrammeSegmentKey
import co.dalmelor.ott.repository.programme.cache.key.builder.ProgrammeSegmentKeyBuilder
import co.dalmelor.ott.repository.programme.cache.key.builder.ProgrammeSegmentTimeRangeBuilder
import co.dalmelor.ott.repository.uuid.UuidValidationRepository
import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.util.date.range.TimeRangeBuilder
import kotlin.ranges.ClosedRange

abstract class BaseProgrammeRepository(
    private val timeRangeBuilder: TimeRangeBuilder,
    private val segmentKeyBuilder: ProgrammeSegmentKeyBuilder,
    private val segmentTimeRangeBuilder: ProgrammeSegmentTimeRangeBuilder,
    private val uuidValidationRepository: UuidValidationRepository
) : ProgrammeRepository {

    /**
     * The range runs from the start of the given date's day to the end of that same day, built by
     * the general time range builder.
     */
    protected fun createWholeDayRange(date: Date): ClosedRange<Date> {
        return timeRangeBuilder.makeTimeRange(date.startOfDay(), date.endOfDay())
    }

    /**
     * This takes two steps: the segment time range for the given time is built first, and the key
     * builder then turns that range into the key.
     */
    protected fun buildSegmentKeyForTime(time: Date): ProgrammeSegmentKey {
        return segmentKeyBuilder.buildSegmentKey(buildSegmentTimeRange(time))
    }

    protected fun buildSegmentTimeRange(time: Date): ClosedRange<Date> {
        return segmentTimeRangeBuilder.buildSegmentTimeRange(time)
    }

    protected fun buildSmallestTimeRange(time: Date): ClosedRange<Date> {
        return segmentTimeRangeBuilder.buildSmallestTimeRange(time)
    }

    /**
     * The segment range builder supplies all of the day's ranges, and the key builder converts the
     * whole list in one call.
     */
    protected fun buildSegmentKeysForDay(date: Date): List<ProgrammeSegmentKey> {
        val dayRanges = segmentTimeRangeBuilder.buildSegmentTimeRangesForDay(date)
        return segmentKeyBuilder.buildSegmentsForDay(dayRanges)
    }

    protected fun getTimeRangeForSegmentKey(segmentKey: ProgrammeSegmentKey): ClosedRange<Date> {
        return timeRangeBuilder.makeTimeRange(
            segmentKey.since,
            segmentKey.till
        )
    }

    override fun isUuidValid(uuid: String): Boolean {
        return uuidValidationRepository.isUuidValid(uuid)
    }
}
