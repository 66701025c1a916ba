/*
 * Callback contract for programme-detail results; handling failures is optional because its
 * default body does nothing.
 */
package co.dalmelor.ott.interactor.programme

import co.dalmelor.ott.service.programme.model.ProgrammeDetails
import co.dalmelor.ott.util.observer.Observer

interface ProgrammeDetailsObserver : Observer {

    fun onProgrammeDownloaded(programme: ProgrammeDetails)
    fun onProgrammeFailedToDownload(throwable: Throwable) {
    }
}
