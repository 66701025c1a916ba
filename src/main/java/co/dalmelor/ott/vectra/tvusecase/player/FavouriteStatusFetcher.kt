/*
 * Suspending call that fetches the stored channel id's favourite status through the presenter's
 * interactor.
 */
package co.dalmelor.ott.vectra.tvusecase.player

internal class FavouriteStatusFetcher(
	private val presenter: TvPlayerPresenter<*>,
	private val id: String
) {
	suspend operator fun invoke() =
		presenter.interactor.getFavouriteStatusForChannel(id)
}
