/*
 * Splits a day into fixed-length hour segments and builds closed Date ranges for the segment
 * holding a time, for every segment of a day, or for a one-minute window. The segment length comes
 * from the DI container. Segment start hours are derived from that length, and each range is
 * anchored at the start of the given date's day.
 */
package co.dalmelor.ott.repository.programme.cache.key.builder

import co.dalmelor.ott.di.DIConstantTag
import co.dalmelor.ott.di.DiProvider
import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.util.date.TimeUnit
import co.dalmelor.ott.util.date.isBetween
import co.dalmelor.ott.util.date.range.TimeRangeBuilder
import org.kodein.di.instance

class ProgrammeSegmentTimeRangeBuilderImpl(
    private val timeRangeBuilder: TimeRangeBuilder
) : ProgrammeSegmentTimeRangeBuilder {

    companion object {
        private const val HOURS_IN_DAY: Int = 24
        private const val SMALLEST_TIME_RANGE_DIAMETER_MINUTES: Int = 1
    }

    /**
     * Segment length in hours, resolved lazily through the DI delegate; a value of zero makes the
     * segment count division throw.
     */
    private val segmentDiameter: Int by DiProvider.di.instance(tag = DIConstantTag.SEGMENT_RANGE_DIAMETER)

    override fun buildSmallestTimeRange(time: Date): ClosedRange<Date> {
        return timeRangeBuilder.makeTimeRange(
            time,
            time.add(TimeUnit.MINUTE, SMALLEST_TIME_RANGE_DIAMETER_MINUTES)
        )
    }

    /**
     * first throws NoSuchElementException when no segment of the day holds the time.
     */
    override fun buildSegmentTimeRange(time: Date): ClosedRange<Date> {
        return getStartHoursForSegments()
            .first {
                time.isBetween(
                    time.startOfDay().add(TimeUnit.HOUR, it),
                    time.startOfDay().add(TimeUnit.HOUR, it + segmentDiameter)
                )
            }
            .let { buildTimeRange(time, it) }
    }

    override fun buildSegmentTimeRangesForDay(date: Date): List<ClosedRange<Date>> {
        return getStartHoursForSegments().map { buildTimeRange(date, it) }
    }

    private fun buildTimeRange(time: Date, sinceHour: Int): ClosedRange<Date> {
        return timeRangeBuilder.makeTimeRange(
            time.startOfDay().add(TimeUnit.HOUR, sinceHour),
            time.startOfDay().add(TimeUnit.HOUR, sinceHour + segmentDiameter)
        )
    }


    private fun getStartHoursForSegments(): List<Int> {
        return (0 until getSegmentsInDayCount()).map { it * segmentDiameter }
    }

    /**
     * Integer division: a length of 6 gives 4 segments starting at hours 0, 6, 12 and 18, while a
     * length of 5 also gives 4 segments, which end at hour 20.
     */
    private fun getSegmentsInDayCount(): Int {
        return HOURS_IN_DAY / segmentDiameter
    }
}
