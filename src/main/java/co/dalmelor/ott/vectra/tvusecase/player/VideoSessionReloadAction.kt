/*
 * Suspending action that calls the interactor's reloadSubscrierLocalActive through the presenter.
 */
package co.dalmelor.ott.vectra.tvusecase.player

internal class VideoSessionReloadAction(private val presenter: TvPlayerPresenter<*>) {
	suspend operator fun invoke() {
		presenter.interactor.reloadSubscrierLocalActive()
	}
}
