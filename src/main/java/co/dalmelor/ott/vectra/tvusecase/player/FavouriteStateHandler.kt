/*
 * Callback that hands the favourite flag to the presenter first, then to the view.
 */
package co.dalmelor.ott.vectra.tvusecase.player

internal class FavouriteStateHandler(private val presenter: TvPlayerPresenter<*>) : (Boolean) -> Unit {

	override fun invoke(isFavourite: Boolean) {

		presenter.handleIsFavouriteState(isFavourite)
		// Skipped when the presenter's view is null.
		presenter.view?.setInitFavouriteButtonState(isFavourite)
	}
}
