/*
 * Names the callback type that receives programme tiles, and gives the presenter a routine that
 * refreshes the "now on other channels" adapter with them.
 */
package co.dalmelor.ott.vectra.tvusecase.player.presenter

import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile

internal typealias NowOnOtherChannelsUpdate = (List<ProgrammeTile>) -> Unit

private fun TvLivePlayerPresenter.updateNowOnOtherChannels(programmeTiles: List<ProgrammeTile>) {
    nowOnOtherChannelsAdapter.replaceItems(programmeTiles)
    // Selection runs between replacing and notifying, so it sees the new items before the adapter
    // reports the change.
    selectInitItemIfAble()
    nowOnOtherChannelsAdapter.notifyItemsChanged()
}
