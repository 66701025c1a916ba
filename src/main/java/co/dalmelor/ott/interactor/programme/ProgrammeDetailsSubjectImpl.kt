/*
 * Keeps registered observers in a hash set and calls each one in turn on every broadcast.
 */
package co.dalmelor.ott.interactor.programme

import co.dalmelor.ott.service.programme.model.ProgrammeDetails

class ProgrammeDetailsSubjectImpl : ProgrammeDetailsSubject {

    /**
     * Adding an observer that is already present keeps a single entry, and the order of calls is
     * unspecified.
     */
    private val observers = hashSetOf<ProgrammeDetailsObserver>()

    override fun addObserver(observer: ProgrammeDetailsObserver) {
        observers.add(observer)
    }

    override fun removeObserver(observer: ProgrammeDetailsObserver) {
        observers.remove(observer)
    }

    override fun notifyObservers(programme: ProgrammeDetails) {
        // Callbacks must not add or remove observers, since this set is being iterated.
        observers.forEach {
            it.onProgrammeDownloaded(programme)
        }
    }

    override fun notifyObserversAboutFailure(throwable: Throwable) {
        observers.forEach {
            it.onProgrammeFailedToDownload(throwable)
        }
    }
}
