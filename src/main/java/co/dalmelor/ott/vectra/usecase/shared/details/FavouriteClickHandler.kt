/*
 * A callback that passes the favourite flag unchanged to the presenter's
 * handleVodIsFavouriteState.
 */
package co.dalmelor.ott.vectra.usecase.shared.details

internal class FavouriteClickHandler(
    private val presenter: BaseVodDetailsPresenter<*, *, *>
) : (Boolean) -> Unit {
    override fun invoke(isFavourite: Boolean) {
        presenter.handleVodIsFavouriteState(isFavourite)
    }
}
