package co.dalmelor.ott.util.timer

/**
 * Repeats an action at a fixed interval until stopped.
 */
interface Timer {

    /**
     * Starts calling [action] every [intervalInMilliseconds]; a running timer is restarted.
     */
    fun start(intervalInMilliseconds: Long, action: () -> Unit)

    fun stop()

    fun isRunning(): Boolean
}
