/*
 * Runs an action repeatedly at a fixed interval on the main thread: a daemon background timer
 * fires each tick and posts the action to the main looper's Handler. Only one timer is held at
 * once, since start stops the previous one; isRunning reports whether a timer is held.
 */
package co.dalmelor.ott.util.timer

import android.os.Handler
import android.os.Looper
import java.util.TimerTask
import kotlin.concurrent.timer

/**
 * Default implementation of [Timer]
 */
class TimerImpl : Timer {

    private var timer: java.util.Timer? = null

    override fun start(intervalInMilliseconds: Long, action: () -> Unit) {
        // Cancelling first means a repeated start replaces the running timer rather than adding
        // another.
        stop()
        timer = createTimerWithHandler(intervalInMilliseconds, Handler(Looper.getMainLooper()), action)
    }

    private fun createTimerWithHandler(
            intervalInMilliseconds: Long,
            handler: Handler,
            action: () -> Unit
    ): java.util.Timer {
        val actionPostingHandler = createHandlerPostAction(handler, action)
        // The first tick comes after one interval, not at once, and true makes the timer thread a
        // daemon.
        return timer(
                TIMER_THREAD_NAME,
                true,
                intervalInMilliseconds,
                intervalInMilliseconds,
                actionPostingHandler
        )
    }

    private fun createHandlerPostAction(handler: Handler, action: () -> Unit): TimerTask.() -> Unit {
        return {
            handler.post { action() }
        }
    }

    override fun stop() {
        timer?.cancel()
        timer = null
    }

    override fun isRunning() = timer != null

    companion object {
        private const val TIMER_THREAD_NAME = "TIMER_THREAD_NAME"
    }
}
