/*
 * Stops the current video session and hands it the start of the previous episode to run
 * afterwards; does nothing without a previous episode uuid.
 */
package co.dalmelor.ott.vectra.usecase.player.multiplatformBase

class PreviousEpisodeAction(private val view: MultiplatformBasePlayerView<*>, private val presenter: MultiplatformBasePlayerPresenter<*, *>) : () -> Unit {
    override fun invoke() {
        val prevEpisodeUuid = view.previousEpisodeUuid
        prevEpisodeUuid?.let { uuid ->
            presenter.stopVideoSession(PreviousEpisodeStartAction(view, uuid, presenter))
        }
    }
}
