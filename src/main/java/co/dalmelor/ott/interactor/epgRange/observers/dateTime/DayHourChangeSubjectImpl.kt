/*
 * Fans each day or hour change out to every registered observer with the given date, through
 * onDayChanged or onHourChanged respectively.
 */
package co.dalmelor.ott.interactor.epgRange.observers.dateTime

import co.dalmelor.ott.util.date.Date

class DayHourChangeSubjectImpl : DayHourChangeSubject {

    override fun addObserver(observer: DayHourChangeObserver) {
        observers.add(observer)
    }

    override fun removeObserver(observer: DayHourChangeObserver) {
        observers.remove(observer)
    }

    /**
     * A set, so an observer equal to one already added is stored only once.
     */
    private val observers: MutableSet<DayHourChangeObserver> = mutableSetOf()

    override fun notifyDayObservers(date: Date) {
        observers.forEach { dayHourChangeObserver -> dayHourChangeObserver.onDayChanged(date) }
    }

    override fun notifyHourObservers(date: Date) {
        observers.forEach { dayHourChangeObserver -> dayHourChangeObserver.onHourChanged(date) }
    }
}
