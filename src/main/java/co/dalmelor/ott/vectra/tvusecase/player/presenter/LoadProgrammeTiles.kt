/*
 * Builds the presenter's programme tiles. It fetches the EPG list for the current server date,
 * narrows it by the presenter's selectedGenreId, turns what remains into tiles, and marks the
 * current programme's position as the initial one before returning them.
 */
package co.dalmelor.ott.vectra.tvusecase.player.presenter

import co.dalmelor.ott.util.date.TimeProvider
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile

private suspend inline fun TvLivePlayerPresenter.loadProgrammeTiles(): Result<List<ProgrammeTile>> {
    // An empty channelsIds list is passed. The transformation inside map applies only to a
    // successful result.
    return interactor.getEpgList(
        TimeProvider.getServerDate(),
        channelsIds = listOf()
    )
        .map { programmesList ->
                programmesList
                    .applyGenreFilter(
                        selectedGenreId
                    )
                    .let {
                        // Tiles are made only after the genre filter, so they cover only
                        // programmes of the selected genre.
                        it.makeProgrammeTiles()
                    }.also {
                        // also hands back the same tile list after
                        // setCurrentProgrammePositionAsInitial runs on it, so the caller receives
                        // the marked list.
                        it.setCurrentProgrammePositionAsInitial()
                    }
        }
}
