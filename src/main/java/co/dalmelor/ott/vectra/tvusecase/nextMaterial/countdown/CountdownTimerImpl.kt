/*
 * Runs a countdown on a repeating Timer. Each firing subtracts one interval and reports the
 * remaining time. The first firing that finds no time left stops the timer and passes the action
 * to Counter.onEnd.
 */
package co.dalmelor.ott.vectra.tvusecase.nextMaterial.countdown

import co.dalmelor.ott.util.timer.Timer

class CountdownTimerImpl(private val timer: Timer) : CountdownTimer {

    override fun startCountdown(
        countdownFromMillis: Long,
        intervalInMillis: Long,
        counter: Counter,
        action: () -> Unit
    ) {
        // Stops any earlier run before this one starts, so a restart begins from the new start
        // value.
        timer.stop()
        var timeLeftInMillis = countdownFromMillis
        timer.start(intervalInMillis) {
            // Starting from 3000 with 1000 ms steps, the ticks report 2000, 1000 and 0, and the
            // next firing ends the countdown. Starting from 2500, the ticks report 1500, 500 and
            // -500.
            if (timeLeftInMillis > 0) {
                timeLeftInMillis -= intervalInMillis
                counter.onTick(timeLeftInMillis)
            } else {
                timer.stop()
                counter.onEnd(action)
            }
        }
    }

    override fun cancel() {
        timer.stop()
    }
}
