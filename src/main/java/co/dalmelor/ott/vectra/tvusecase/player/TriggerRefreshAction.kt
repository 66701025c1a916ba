/*
 * Suspending step that asks the interactor to refresh only if the favourite state differs from the
 * initial one and product details has not already handled the refresh.
 */
package co.dalmelor.ott.vectra.tvusecase.player

internal class TriggerRefreshAction(
	private val presenter: TvPlayerPresenter<*>,
	private val initFavouriteState: Boolean
) {
	suspend operator fun invoke() {
		if (
			presenter.isFavouriteStateDifferent(initFavouriteState)
			&& !presenter.isTriggerRefreshHandledFromProductDetails
		) {
			presenter.interactor.triggerRefresh()
		}
	}
}
