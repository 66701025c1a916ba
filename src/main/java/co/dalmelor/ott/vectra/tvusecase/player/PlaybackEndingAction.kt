/*
 * Callback that runs the presenter's playback-end action each time it is invoked.
 */
package co.dalmelor.ott.vectra.tvusecase.player

internal class PlaybackEndingAction(val presenter: TvPlayerPresenter<*>) : () -> Unit {
	override fun invoke() {
		presenter.playbackEndAction()
	}
}
