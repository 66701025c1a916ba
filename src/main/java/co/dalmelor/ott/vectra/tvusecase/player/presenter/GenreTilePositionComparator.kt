/*
 * Sorts genre tiles by ascending position, so tiles with equal positions compare as zero.
 */
package co.dalmelor.ott.vectra.tvusecase.player.presenter

import co.dalmelor.ott.vectra.tvusecase.tvProgramme.adapter.TvProgrammeGenreTile

class GenreTilePositionComparator : Comparator<TvProgrammeGenreTile> {
    override fun compare(o1: TvProgrammeGenreTile, o2: TvProgrammeGenreTile): Int =
        compareValues(o1.position, o2.position)
}
