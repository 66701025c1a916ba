package co.dalmelor.ott.util.async

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Runs background jobs on a thread pool and hands their results back to the main thread.
 */
internal object AndroidAppContext {

    /**
     * Posts onto the main looper ("back to front").
     */
    val mainHandler: Handler? by lazy { Looper.getMainLooper()?.let { Handler(it) } }

    private val executor: ExecutorService = Executors.newCachedThreadPool { runnable ->
        Thread(runnable, "ott-background").apply { isDaemon = true }
    }

    fun <B> backgroundTask(backJob: () -> B, mainJob: (B) -> Unit) {
        executor.execute {
            val result = backJob()
            BackgroundTasksPlatform.backToFront({ result }, mainJob)
        }
    }
}
