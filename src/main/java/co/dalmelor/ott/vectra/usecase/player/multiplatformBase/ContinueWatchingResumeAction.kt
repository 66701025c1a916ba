/*
 * Resume choice for the continue-watching alert: sets the view's watching time to the saved time
 * before resuming, so playback restarts there.
 */
package co.dalmelor.ott.vectra.usecase.player.multiplatformBase

import co.dalmelor.ott.service.api.model.ContinueWatchingSingle

class ContinueWatchingResumeAction(private val view: MultiplatformBasePlayerView<*>, private val continueWatching: ContinueWatchingSingle) : () -> Unit {
    override fun invoke() {
        view.currentWatchingTime = continueWatching.time
        view.resumeVideoPlayback()
    }
}
