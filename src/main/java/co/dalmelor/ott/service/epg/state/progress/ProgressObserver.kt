package co.dalmelor.ott.service.epg.state.progress

import co.dalmelor.ott.util.observer.Observer

/**
 * Told at each tick to update the progress of programmes on air.
 */
interface ProgressObserver : Observer {

    fun onUpdateLiveProgrammeProgress()
}
