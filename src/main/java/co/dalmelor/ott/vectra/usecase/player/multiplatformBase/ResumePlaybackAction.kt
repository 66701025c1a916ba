/*
 * Resumes playback where it stands, without changing the watching time.
 */
package co.dalmelor.ott.vectra.usecase.player.multiplatformBase

class ResumePlaybackAction(private val view: MultiplatformBasePlayerView<*>) : () -> Unit {
    override fun invoke() {
        view.resumeVideoPlayback()
    }
}
