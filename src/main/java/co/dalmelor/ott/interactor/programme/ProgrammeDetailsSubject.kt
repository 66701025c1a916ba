/*
 * Adds success and failure broadcasts for programme details to the generic observer subject.
 */
package co.dalmelor.ott.interactor.programme

import co.dalmelor.ott.service.programme.model.ProgrammeDetails
import co.dalmelor.ott.util.observer.Subject

interface ProgrammeDetailsSubject : Subject<ProgrammeDetailsObserver> {

    fun notifyObservers(programme: ProgrammeDetails)
    fun notifyObserversAboutFailure(throwable: Throwable)
}
