/*
 * Callback for a new favourite flag: it clears all cached more-options tiles first, then hands the
 * flag to the presenter's handleIsFavouriteState.
 */
package co.dalmelor.ott.vectra.tvusecase.player.presenter

internal class FavouriteStateRefresh(
    private val presenter: TvLivePlayerPresenter,
) : (Boolean) -> Unit {
    override fun invoke(isFavourite: Boolean) {
        presenter.moreOptionsInteractor.clearAllMoreOptionTilesCacheForType()
        presenter.handleIsFavouriteState(isFavourite)
    }
}
