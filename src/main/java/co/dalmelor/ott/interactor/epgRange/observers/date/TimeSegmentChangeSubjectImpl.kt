package co.dalmelor.ott.interactor.epgRange.observers.date

import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.util.date.TimeProvider
import co.dalmelor.ott.util.date.TimeUnit
import co.dalmelor.ott.util.extension.addObserverAndStartIfNotRunning
import co.dalmelor.ott.util.extension.removeObserverAndStopTimerIfEmpty
import co.dalmelor.ott.util.logging.Log
import co.dalmelor.ott.util.timer.Timer

import java.util.HashSet

class TimeSegmentChangeSubjectImpl(
        private val milisecondsPerSegmentCheck: Long,
        private val timer: Timer,
        private val minutesPerTimerSegment: Int
) : TimeSegmentChangeSubject {

    private val observers: HashSet<TimeSegmentChangeObserver> = HashSet()
    /**
     * Holds whether the previous tick fell in a segment-boundary minute, so notification re-arms only once that minute has passed.
     */
    private var lastNotifyCheckResult = false

    override fun addObserver(observer: TimeSegmentChangeObserver) {
        observers.addObserverAndStartIfNotRunning(observer, timer, milisecondsPerSegmentCheck, ::onTickAction)
    }

    override fun removeObserver(observer: TimeSegmentChangeObserver) {
        observers.removeObserverAndStopTimerIfEmpty(observer, timer)
    }

    internal fun onTickAction() {
        // One date is used both for the check and the notification, so observers receive the date
        // that matched.
        val serverDate = TimeProvider.getServerDate()
        if (canNotify(serverDate)) {
            notifyObservers(serverDate)
        }
    }

    override fun notifyObservers(date: Date) {
        observers.forEach { observer -> observer.onDateChanged(date) }
    }

    // Notifies once per segment boundary: a positive check is never followed by another positive one.
    private fun canNotify(date: Date): Boolean {
        // For example, with 15-minute segments, minutes 0, 15, 30 and 45 match. A second tick in
        // the matching minute is suppressed because the previous tick also fell in that minute.
        val isSegmentMinute = date.getUnit(TimeUnit.MINUTE) % minutesPerTimerSegment == 0L
        val canNotify = !lastNotifyCheckResult && isSegmentMinute
        lastNotifyCheckResult = isSegmentMinute
        Log.d { "canNotify: $canNotify, date: $date" }
        return canNotify
    }
}
