/*
 * Function object with no state of its own that runs the presenter's playbackEndAction on each
 * call.
 */
package co.dalmelor.ott.vectra.tvusecase.player.presenter

internal class PlaybackEndingControlsAction(
    private val presenter: TvLivePlayerPresenter,
) : () -> Unit {
    override fun invoke() {
        presenter.playbackEndAction()
    }
}
