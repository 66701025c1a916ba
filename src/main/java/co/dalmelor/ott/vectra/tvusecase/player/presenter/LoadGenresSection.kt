/*
 * Loads channel genres and, on success, fills the genre adapter and returns the genre section
 * tile.
 */
package co.dalmelor.ott.vectra.tvusecase.player.presenter

import co.dalmelor.ott.vectra.tvusecase.player.tile.TvGenreSectionTile
import co.dalmelor.ott.vectra.tvusecase.tvProgramme.adapter.TvProgrammeGenreTile

private suspend fun TvLivePlayerPresenter.loadGenresSection(): Result<TvGenreSectionTile> {
    return genreRepository.getChannelGenres()
        .map { channelGenreList ->
            val genreTileList = mutableListOf<TvProgrammeGenreTile>()

            // The "all" entry goes in before the sorted genre tiles, so its place does not depend
            // on any position value. For example, genres with positions 3 and 1 end up as all, 1,
            // 3.
            addGenreAllToFirstPosition(genreTileList)
            genreTileList.addAll(makeGenresTile(channelGenreList).sortedWith(GenreTilePositionComparator()))

            tvGenreListAdapter.replaceItems(genreTileList)
            makeGenreTile()
        }
}
