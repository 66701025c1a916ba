/*
 * Observer told the new hour, carried as a Date, when it changes.
 */
package co.dalmelor.ott.interactor.epgRange.observers.dateTime

import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.util.observer.Observer

interface HourChangeObserver : Observer {
    fun onHourChanged(hour: Date)
}
