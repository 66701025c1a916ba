/*
 * Observer told the new date when the time segment changes.
 */
package co.dalmelor.ott.interactor.epgRange.observers.date

import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.util.observer.Observer

interface TimeSegmentChangeObserver : Observer {
    fun onDateChanged(date: Date)
}
