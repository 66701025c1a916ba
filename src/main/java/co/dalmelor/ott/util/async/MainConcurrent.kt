package co.dalmelor.ott.util.async

/**
 * Runs background jobs on the platform; must be called from the main thread.
 */
object MainConcurrent : Concurrent {
    override val allMainThread = false

    override fun <B> backgroundTask(backJob: () -> B, mainJob: (B) -> Unit) {
        // Throws IllegalStateException off the main thread, before anything is scheduled.
        BackgroundTasks.assertMainThread()
        BackgroundTasksPlatform.runOnBackgroundTaskPlatform(backJob, mainJob)
    }
}
