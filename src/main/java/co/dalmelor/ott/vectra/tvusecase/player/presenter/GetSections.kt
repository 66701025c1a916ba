/*
 * Loads the EPG list for the current server date and shows it as the "now on other channels"
 * section tile.
 */
package co.dalmelor.ott.vectra.tvusecase.player.presenter

import co.dalmelor.ott.util.date.TimeProvider
import co.dalmelor.ott.vectra.tvusecase.player.tile.SelectableProgrammeSectionTile

private suspend fun TvLivePlayerPresenter.getSections(): Result<SelectableProgrammeSectionTile> {
    // On failure the Result stays a failure and the adapter is left untouched. On success the list
    // is filtered by the selected genre, turned into tiles, loaded into the adapter, and the
    // played channel's position is set.
    return interactor.getEpgList(TimeProvider.getServerDate(), emptyList())
        .map { programmeList ->
            nowOnOtherChannelsAdapter.replaceItems(makeProgrammeTiles(applyGenreFilter(programmeList, selectedGenreId)))
            setPlayedChannelPositionAsInitial()
            makeNowOnOtherChannelsTile()
        }
}
