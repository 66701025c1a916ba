package co.dalmelor.ott.vectra.usecase.player.multiplatformBase

/**
 * Runs once the old session stops; sets the uuid before playback starts.
 */
class NextEpisodeStartAction(
    private val view: MultiplatformBasePlayerView<*>,
    private val episodeUuid: String,
    private val presenter: MultiplatformBasePlayerPresenter<*, *>
) : () -> Unit {
    override fun invoke() {
        view.playbackUuid = episodeUuid
        presenter.setEpisodesQueueButtonsVisibility()
        // The old session is already stopped, so loading starts the new episode at once.
        presenter.loadPlayback()
        presenter.setTitleForUuid(episodeUuid)
    }
}
