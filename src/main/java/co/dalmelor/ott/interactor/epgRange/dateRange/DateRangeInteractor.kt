package co.dalmelor.ott.interactor.epgRange.dateRange

import co.dalmelor.ott.interactor.epgRange.observers.date.TimeSegmentChangeObserver
import co.dalmelor.ott.interactor.epgRange.observers.date.TimeSegmentChangeSubject
import co.dalmelor.ott.interactor.epgRange.observers.dateTime.DayHourChangeObserver
import co.dalmelor.ott.interactor.epgRange.observers.dateTime.DayHourChangeSubject
import co.dalmelor.ott.util.date.Date

/**
 * This is common class to all of the date range interactors. If you want to implement
 * new time range then add this class as a superclass to the new one.
 * [getItems] returns all of the items in given range.
 * You can add, remove and notify listeners for date changes by
 * calling  [addDateChangeObserver], [removeDateChangeObserver] and [notifyDateObservers] functions.
 */
abstract class DateRangeInteractor(
        private val timeSegmentChangeSubject: TimeSegmentChangeSubject,
        private val dayHourChangeSubject: DayHourChangeSubject
) {

    abstract fun getItems(): List<Date>

    fun addDateTimeChangeObserver(observer: DayHourChangeObserver) {
        dayHourChangeSubject.addObserver(observer)
    }

    fun removeDateTimeChangeObserver(observer: DayHourChangeObserver) {
        dayHourChangeSubject.removeObserver(observer)
    }

    /**
     * Date observers register on the time-segment subject, separately from the day/hour observers
     * added through addDateTimeChangeObserver.
     */
    fun addDateChangeObserver(observer: TimeSegmentChangeObserver) {
        timeSegmentChangeSubject.addObserver(observer)
    }

    fun removeDateChangeObserver(observer: TimeSegmentChangeObserver) {
        timeSegmentChangeSubject.removeObserver(observer)
    }

    /**
     * Day and hour notifications go only to the day/hour subject; observers registered through
     * addDateChangeObserver do not receive them.
     */
    fun notifyDayObservers(day: Date) {
        dayHourChangeSubject.notifyDayObservers(day)
    }

    fun notifyHourObservers(hour: Date) {
        dayHourChangeSubject.notifyHourObservers(hour)
    }

    /**
     * Reaches only observers of the time-segment subject.
     */
    fun notifyDateObservers(date: Date) {
        timeSegmentChangeSubject.notifyObservers(date)
    }
}
