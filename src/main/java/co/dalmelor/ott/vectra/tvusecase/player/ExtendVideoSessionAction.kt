/*
 * Callback that asks the presenter to log a video-session extension event.
 */
package co.dalmelor.ott.vectra.tvusecase.player

internal class ExtendVideoSessionAction(private val presenter: TvPlayerPresenter<*>) : () -> Unit {
	override fun invoke() {
		presenter.logOnExtendVideoSessionEvent()
	}
}
