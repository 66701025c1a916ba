/*
 * Supplies the guide's day list: the server date moved by each whole day from seven days before to
 * thirteen days after.
 */
package co.dalmelor.ott.interactor.epgRange.dateRange

import co.dalmelor.ott.interactor.epgRange.observers.date.TimeSegmentChangeSubject
import co.dalmelor.ott.interactor.epgRange.observers.dateTime.DayHourChangeSubject
import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.util.date.TimeProvider
import co.dalmelor.ott.util.date.TimeUnit

class DayRangeInteractor(
        timeSegmentChangeSubject: TimeSegmentChangeSubject,
        dayHourChangeSubject: DayHourChangeSubject
) : DateRangeInteractor(timeSegmentChangeSubject, dayHourChangeSubject) {

    override fun getItems(): List<Date> {
        // The range -7..13 gives 21 ascending dates with today at index 7; the server date is read
        // again for each element.
        return (-DAYS_BEFORE..DAYS_AFTER).map { day -> TimeProvider.getServerDate().add(TimeUnit.DAY, day) }
    }

    companion object {
        private const val DAYS_BEFORE = 7
        private const val DAYS_AFTER = 13
    }
}
