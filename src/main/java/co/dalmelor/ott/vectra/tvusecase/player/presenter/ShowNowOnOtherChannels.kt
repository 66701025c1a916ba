/*
 * Callback that passes a built "now on other channels" section tile to the presenter so it shows
 * that section.
 */
package co.dalmelor.ott.vectra.tvusecase.player.presenter

import co.dalmelor.ott.vectra.tvusecase.player.tile.SelectableProgrammeSectionTile

private class ShowNowOnOtherChannels(
    private val presenter: TvLivePlayerPresenter
) : (SelectableProgrammeSectionTile) -> Unit {
    override fun invoke(it: SelectableProgrammeSectionTile) {
        presenter.showNowOnOtherChannelsSection(it)
    }
}
