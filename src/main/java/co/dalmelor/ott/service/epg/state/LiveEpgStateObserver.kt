package co.dalmelor.ott.service.epg.state

import co.dalmelor.ott.interactor.epgRange.observers.date.TimeSegmentChangeObserver
import co.dalmelor.ott.service.epg.state.progress.ProgressObserver
import co.dalmelor.ott.service.epg.state.tv.SectionsObserver

/**
 * Observes the live programme guide: progress ticks, time segment changes and section refreshes.
 */
interface LiveEpgStateObserver : ProgressObserver, TimeSegmentChangeObserver, SectionsObserver
