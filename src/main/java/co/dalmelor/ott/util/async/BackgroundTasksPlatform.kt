/*
 * Android side of background work: delegates jobs to the app context and detects the main thread
 * by Looper.
 */
package co.dalmelor.ott.util.async

import android.os.Looper

internal object BackgroundTasksPlatform {
    internal fun <B> runOnBackgroundTaskPlatform(backJob: () -> B, mainJob: (B) -> Unit) {
        AndroidAppContext.backgroundTask(backJob, mainJob)
    }

    internal fun <B> backToFront(backJob: () -> B, mainJob: (B) -> Unit) {
        val handler = AndroidAppContext.mainHandler
        // With no main handler, the job and its callback run synchronously on the caller's thread.
        if (handler == null) {
            mainJob(backJob())
        } else {
            handler.post { mainJob(backJob()) }
        }
    }

    internal val mainThread: Boolean
        get() = Looper.getMainLooper() == Looper.myLooper()
}
