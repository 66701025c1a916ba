/*
 * Callback that passes a loaded genre section tile to the presenter for display.
 */
package co.dalmelor.ott.vectra.tvusecase.player.presenter

import co.dalmelor.ott.vectra.tvusecase.player.tile.TvGenreSectionTile

private class ShowGenreSection(
    private val presenter: TvLivePlayerPresenter
) : (TvGenreSectionTile) -> Unit {
    override fun invoke(it: TvGenreSectionTile) {
        presenter.showGenreSection(it)
    }
}
