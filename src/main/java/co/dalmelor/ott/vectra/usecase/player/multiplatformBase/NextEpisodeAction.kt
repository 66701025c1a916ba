/*
 * Stops the current video session and hands it the start of the next episode to run afterwards;
 * does nothing when the view has no next episode uuid.
 */
package co.dalmelor.ott.vectra.usecase.player.multiplatformBase

class NextEpisodeAction(private val view: MultiplatformBasePlayerView<*>, private val presenter: MultiplatformBasePlayerPresenter<*, *>) : () -> Unit {
    override fun invoke() {
        val nextEpisodeUuid = view.nextEpisodeUuid
        nextEpisodeUuid?.let { uuid ->
            presenter.stopVideoSession(NextEpisodeStartAction(view, uuid, presenter))
        }
    }
}
