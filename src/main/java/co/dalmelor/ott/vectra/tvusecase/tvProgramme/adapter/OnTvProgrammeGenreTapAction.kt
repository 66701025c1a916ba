package co.dalmelor.ott.vectra.tvusecase.tvProgramme.adapter

import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction

/**
 * Narrows OnTapAction to genre tiles, which TvProgrammeGenreListAdapter takes.
 */
interface OnTvProgrammeGenreTapAction : OnTapAction<TvProgrammeGenreTile>
