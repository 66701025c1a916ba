/*
 * Turns callback-style background work into suspend functions: a job goes to the configured
 * Concurrent, whose result callback resumes the suspended coroutine, or the job runs inline when
 * that Concurrent reports allMainThread.
 */
package co.dalmelor.ott.util.async

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object BackgroundTasks {

    /**
     * Sends backJob to [DispatchersSingleton.concurrent] and resumes with its result.
     */
    internal suspend fun <R> backgroundSuspend(backJob: () -> R): R = if (DispatchersSingleton.concurrent.allMainThread) {
        backJob()
    } else {
        suspendCoroutine { c ->
            val container = ContinuationContainer(null)
            backgroundTask(backJob) { result: R -> container.continuation?.resume(result) }
            @Suppress("UNCHECKED_CAST")
            container.continuation = c as Continuation<Any?>
        }
    }

    /**
     * Mutable holder through which the result callback reaches the continuation assigned after
     * scheduling.
     */
    internal class ContinuationContainer(var continuation: Continuation<Any?>?)

    private fun <B> backgroundTask(backJob: () -> B, mainJob: (B) -> Unit) {
        DispatchersSingleton.concurrent.backgroundTask(backJob, mainJob)
    }

    internal fun assertMainThread() {
        // Compares the main Looper with the current thread's Looper.
        if (!BackgroundTasksPlatform.mainThread) {
            throw IllegalStateException("Must be on main thread")
        }
    }
}
