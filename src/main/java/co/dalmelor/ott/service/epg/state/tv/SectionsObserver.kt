package co.dalmelor.ott.service.epg.state.tv

import co.dalmelor.ott.util.observer.Observer

/**
 * Told at each tick to refresh the sections shown.
 */
interface SectionsObserver : Observer {

    fun onUpdateSections()
}
