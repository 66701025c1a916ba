/*
 * Keeps a shared timer running only while an observer set has members: it starts on add and stops
 * once removal empties the set.
 */
package co.dalmelor.ott.util.extension

import co.dalmelor.ott.util.observer.Observer
import co.dalmelor.ott.util.timer.Timer

fun HashSet<out Observer>.removeObserverAndStopTimerIfEmpty(
    observer: Observer, timer: Timer
) {
    remove(observer)
    if (isEmpty() && timer.isRunning()) {
        timer.stop()
    }
}

fun <ObserverType : Observer> HashSet<ObserverType>.addObserverAndStartIfNotRunning(
    observer: ObserverType,
    timer: Timer,
    intervalInMilliseconds: Long,
    action: () -> Unit
) {
    add(observer)
    // After add the set is never empty, so the timer starts whenever it is idle. A running timer
    // keeps its old interval and action.
    if (!isEmpty() && !timer.isRunning()) {
        timer.start(intervalInMilliseconds, action)
    }
}
