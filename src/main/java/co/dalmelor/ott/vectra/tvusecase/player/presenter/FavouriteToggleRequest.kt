/*
 * Suspending call that toggles the favourite state of the channel with the stored id and returns
 * the interactor's result.
 */
package co.dalmelor.ott.vectra.tvusecase.player.presenter

internal class FavouriteToggleRequest(private val presenter: TvLivePlayerPresenter, private val id: String) {
    suspend operator fun invoke() = presenter.interactor.toggleFavouriteStateForChannel(id)
}
