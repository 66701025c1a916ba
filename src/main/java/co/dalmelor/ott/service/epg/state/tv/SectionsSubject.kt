/*
 * Holds a set of section observers tied to a timer with the configured interval. Each timer
 * callback calls onUpdateSections on every observer held at that moment.
 */
package co.dalmelor.ott.service.epg.state.tv

import co.dalmelor.ott.util.extension.addObserverAndStartIfNotRunning
import co.dalmelor.ott.util.extension.removeObserverAndStopTimerIfEmpty
import co.dalmelor.ott.util.observer.Subject
import co.dalmelor.ott.util.timer.Timer

class SectionsSubject(
    private val intervalInMilliseconds: Long,
    private val timer: Timer
) : Subject<SectionsObserver> {

    private val observers: HashSet<SectionsObserver> = HashSet()

    override fun addObserver(observer: SectionsObserver) {
        observers.addObserverAndStartIfNotRunning(
            observer,
            timer,
            intervalInMilliseconds
        ) {
            notifyToUpdateSection()
        }
    }

    override fun removeObserver(observer: SectionsObserver) {
        observers.removeObserverAndStopTimerIfEmpty(observer, timer)
    }

    /**
     * Iterates the current set, so adding or removing observers between ticks changes who receives
     * the next update.
     */
    private fun notifyToUpdateSection() {
        observers.forEach { observer ->
            observer.onUpdateSections()
        }
    }
}
