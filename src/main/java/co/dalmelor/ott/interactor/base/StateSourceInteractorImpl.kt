/*
 * Base class that forwards observer registration to a shared subject of live EPG state listeners
 * and turns a since–till pair into a progress value.
 */
package co.dalmelor.ott.interactor.base

import co.dalmelor.ott.service.epg.state.LiveEpgStateObserver
import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.util.date.range.TimeRangeBuilder
import co.dalmelor.ott.util.observer.Subject
import co.dalmelor.ott.vectra.usecase.home.model.ProgressCalculator

abstract class StateSourceInteractorImpl(
    private val liveEpgStateSubject: Subject<LiveEpgStateObserver>,
    private val timeRangeBuilder: TimeRangeBuilder
) :
    StateSourceInteractor {

    override fun addStateObserver(observer: LiveEpgStateObserver) {
        liveEpgStateSubject.addObserver(observer)
    }

    override fun removeStateObserver(observer: LiveEpgStateObserver) {
        liveEpgStateSubject.removeObserver(observer)
    }

    override fun getProgress(since: Date, till: Date): Double {
        // The pair becomes a time range first, because the progress calculator takes a range
        // rather than two dates.
        val timeRange = timeRangeBuilder.makeTimeRange(since, till)
        return ProgressCalculator.getProgress(timeRange)
    }
}
