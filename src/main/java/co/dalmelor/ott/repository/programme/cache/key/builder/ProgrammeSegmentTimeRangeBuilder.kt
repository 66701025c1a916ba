package co.dalmelor.ott.repository.programme.cache.key.builder

import co.dalmelor.ott.util.date.Date

/**
 * Splits days into the time ranges that programmes are cached by.
 */
interface ProgrammeSegmentTimeRangeBuilder {

    fun buildSmallestTimeRange(time: Date): ClosedRange<Date>

    /**
     * The segment of the day that contains [time].
     */
    fun buildSegmentTimeRange(time: Date): ClosedRange<Date>

    fun buildSegmentTimeRangesForDay(date: Date): List<ClosedRange<Date>>
}
