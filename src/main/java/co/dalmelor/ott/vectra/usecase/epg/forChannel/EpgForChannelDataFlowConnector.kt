package co.dalmelor.ott.vectra.usecase.epg.forChannel

import co.dalmelor.ott.interactor.epgRange.observers.dateTime.DayChangeObserver
import co.dalmelor.ott.interactor.epgRange.observers.dateTime.DayHourChangeSubject

/**
 * Passes day changes of a channel's EPG day picker on to the registered observers.
 */
interface EpgForChannelDataFlowConnector {
    fun registerDayChangeObserver(observer: DayChangeObserver)

    fun unregisterDayChangeObserver(observer: DayChangeObserver)

    fun registerDayHourChangeSubject(subject: DayHourChangeSubject)

    fun unregisterDayChangeSubject(subject: DayHourChangeSubject)
}
