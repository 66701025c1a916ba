/*
 * Holds a set of progress observers and drives them from a shared timer at the configured
 * interval. Each time the timer callback fires, onUpdateLiveProgrammeProgress is called on every
 * observer.
 */
package co.dalmelor.ott.service.epg.state.progress

import co.dalmelor.ott.util.extension.addObserverAndStartIfNotRunning
import co.dalmelor.ott.util.extension.removeObserverAndStopTimerIfEmpty
import co.dalmelor.ott.util.observer.Subject
import co.dalmelor.ott.util.timer.Timer

class ProgressSubject(
    private val intervalInMilliseconds: Long,
    private val timer: Timer
) : Subject<ProgressObserver> {

    /**
     * Because this is a HashSet, adding an observer equal to one already held keeps a single
     * entry, so it is notified once per tick.
     */
    private val observers: HashSet<ProgressObserver> = HashSet()

    override fun addObserver(observer: ProgressObserver) {
        observers.addObserverAndStartIfNotRunning(
            observer = observer,
            timer = timer,
            intervalInMilliseconds = intervalInMilliseconds
        ) {
            notifyToUpdateProgress()
        }
    }

    override fun removeObserver(observer: ProgressObserver) {
        observers.removeObserverAndStopTimerIfEmpty(observer, timer)
    }

    private fun notifyToUpdateProgress() {
        observers.forEach { observer ->
            observer.onUpdateLiveProgrammeProgress()
        }
    }

}
