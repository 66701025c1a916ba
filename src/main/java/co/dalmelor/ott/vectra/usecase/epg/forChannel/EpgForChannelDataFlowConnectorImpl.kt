/*
 * Relays day changes from DayHourChangeSubject sources to registered DayChangeObserver listeners.
 * The connector adds itself as an observer on each subject passed in, and onDayChanged forwards
 * the date to every listener in its set.
 */
package co.dalmelor.ott.vectra.usecase.epg.forChannel

import co.dalmelor.ott.interactor.epgRange.observers.dateTime.DayChangeObserver
import co.dalmelor.ott.interactor.epgRange.observers.dateTime.DayHourChangeObserver
import co.dalmelor.ott.interactor.epgRange.observers.dateTime.DayHourChangeSubject
import co.dalmelor.ott.util.date.Date

class EpgForChannelDataFlowConnectorImpl : EpgForChannelDataFlowConnector, DayHourChangeObserver {

    /**
     * A HashSet, so a listener registered twice is notified once per change, and one unregister
     * call removes it.
     */
    private val dayHourChangeObservers = HashSet<DayChangeObserver>()

    override fun registerDayChangeObserver(observer: DayChangeObserver) {
        dayHourChangeObservers.add(observer)
    }

    override fun unregisterDayChangeObserver(observer: DayChangeObserver) {
        dayHourChangeObservers.remove(observer)
    }

    override fun registerDayHourChangeSubject(subject: DayHourChangeSubject) {
        subject.addObserver(this)
    }

    override fun unregisterDayChangeSubject(subject: DayHourChangeSubject) {
        subject.removeObserver(this)
    }

    override fun onDayChanged(day: Date) {
        dayHourChangeObservers.forEach {
            it.onDayChanged(day)
        }
    }

    /**
     * Hour ticks are not relayed, so only day changes reach listeners.
     */
    override fun onHourChanged(hour: Date) {
        // do nothing
    }
}
