/*
 * Does the same as FavouriteClickHandler: the favourite flag goes straight to
 * handleVodIsFavouriteState.
 */
package co.dalmelor.ott.vectra.usecase.shared.details

internal class FavouriteStatusHandler(
    private val presenter: BaseVodDetailsPresenter<*, *, *>
) : (Boolean) -> Unit {
    override fun invoke(isFavourite: Boolean) {
        presenter.handleVodIsFavouriteState(isFavourite)
    }
}
