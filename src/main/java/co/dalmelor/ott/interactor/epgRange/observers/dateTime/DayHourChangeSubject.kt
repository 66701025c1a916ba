/*
 * Subject with separate notifications for day changes and for hour changes, both sent to the same
 * day-hour observers.
 */
package co.dalmelor.ott.interactor.epgRange.observers.dateTime

import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.util.observer.Subject

interface DayHourChangeSubject : Subject<DayHourChangeObserver> {
    fun notifyDayObservers(date: Date)

    fun notifyHourObservers(date: Date)
}
