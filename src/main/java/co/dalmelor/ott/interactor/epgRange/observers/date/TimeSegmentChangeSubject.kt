/*
 * Subject that passes a changed date to its time segment change observers.
 */
package co.dalmelor.ott.interactor.epgRange.observers.date

import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.util.observer.Subject

interface TimeSegmentChangeSubject : Subject<TimeSegmentChangeObserver> {
    fun notifyObservers(date: Date)
}
