/*
 * Lazy log message with the session id and the presenter's view hash code, read at call time, or 0
 * when there is no view.
 */
package co.dalmelor.ott.vectra.tvusecase.player

internal class StartingVideoPlaybackMessage(
	private val videoSessionId: String,
	private val presenter: TvPlayerPresenter<*>
) : () -> String {
	override fun invoke() =
		"Starting video playback with id $videoSessionId on view ${presenter.view?.hashCode() ?: 0}"
}
