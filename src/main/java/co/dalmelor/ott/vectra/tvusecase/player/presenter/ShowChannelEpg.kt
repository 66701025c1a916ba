/*
 * Callback that passes a loaded channel EPG section tile to the presenter for display.
 */
package co.dalmelor.ott.vectra.tvusecase.player.presenter

import co.dalmelor.ott.vectra.tvusecase.player.tile.TvEpgProgrammeSectionTile

private class ShowChannelEpg(private val presenter: TvLivePlayerPresenter) : (TvEpgProgrammeSectionTile) -> Unit {
    override fun invoke(channelEpgTile: TvEpgProgrammeSectionTile) {
        presenter.showChannelEpgSection(channelEpgTile)
    }
}
