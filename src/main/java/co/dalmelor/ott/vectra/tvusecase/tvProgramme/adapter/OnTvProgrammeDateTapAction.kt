package co.dalmelor.ott.vectra.tvusecase.tvProgramme.adapter

import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction

/**
 * Narrows OnTapAction to date tiles, which TvProgrammeDateListAdapter takes.
 */
interface OnTvProgrammeDateTapAction : OnTapAction<TvProgrammeDateTile>
