package co.dalmelor.ott.util.async

/**
 * Runs a job in the background and hands its result to a job on the main thread.
 */
interface Concurrent {

    /**
     * True when every job runs on the main thread, so background jobs run inline.
     */
    val allMainThread: Boolean

    fun <B> backgroundTask(backJob: () -> B, mainJob: (B) -> Unit)
}
