/*
 * Supplies the day's time slots: the start of each fixed-length segment from the server date's
 * start of day, covering 24 hours.
 */
package co.dalmelor.ott.interactor.epgRange.dateRange

import co.dalmelor.ott.interactor.epgRange.observers.date.TimeSegmentChangeSubject
import co.dalmelor.ott.interactor.epgRange.observers.dateTime.DayHourChangeSubject
import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.util.date.TimeProvider
import co.dalmelor.ott.util.date.TimeUnit

class HourRangeInteractor(
        val timeSegmentInMinutes: Int,
        timeSegmentChangeSubject: TimeSegmentChangeSubject,
        dayHourChangeSubject: DayHourChangeSubject
) : DateRangeInteractor(timeSegmentChangeSubject, dayHourChangeSubject) {

    override fun getItems(): List<Date> {

        val numberOfHourTileElements = this.numberOfHourTileElements
        // With 30-minute segments, 24 / 0.5 = 48 slots at offsets 0, 30, … 1410 minutes; with 50
        // minutes, 28.8 is truncated to 28.
        val times = (0 until  numberOfHourTileElements.toInt()).map { index -> index * timeSegmentInMinutes }
        return times.map { TimeProvider.getServerDate().startOfDay().add(TimeUnit.MINUTE, it) }
    }

    private fun getTimeSegmentLengthInHours(): Double {
        return timeSegmentInMinutes / 60.0
    }

    private val numberOfHourTileElements: Double
        get() = 24 / getTimeSegmentLengthInHours()
}
