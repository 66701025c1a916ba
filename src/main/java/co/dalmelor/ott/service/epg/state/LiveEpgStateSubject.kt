/*
 * Joins three subjects into one, so a single LiveEpgStateObserver registers for progress ticks,
 * time-segment changes and section updates in one call. Because of this, that observer type must
 * satisfy all three observer interfaces.
 */
package co.dalmelor.ott.service.epg.state

import co.dalmelor.ott.interactor.epgRange.observers.date.TimeSegmentChangeSubject
import co.dalmelor.ott.service.epg.state.progress.ProgressObserver
import co.dalmelor.ott.service.epg.state.tv.SectionsObserver
import co.dalmelor.ott.util.observer.Subject

class LiveEpgStateSubject(
    private val progressSubject: Subject<ProgressObserver>,
    private val timeSegmentSubject: TimeSegmentChangeSubject,
    private val sectionsSubject: Subject<SectionsObserver>,
) : Subject<LiveEpgStateObserver> {

    override fun addObserver(observer: LiveEpgStateObserver) {
        progressSubject.addObserver(observer)
        timeSegmentSubject.addObserver(observer)
        sectionsSubject.addObserver(observer)
    }

    /**
     * Removal must reach all three subjects; otherwise the observer keeps getting callbacks from
     * whichever one is left out.
     */
    override fun removeObserver(observer: LiveEpgStateObserver) {
        progressSubject.removeObserver(observer)
        timeSegmentSubject.removeObserver(observer)
        sectionsSubject.removeObserver(observer)
    }

}
