package co.dalmelor.ott.vectra.tvusecase.shared.cell.seriesInfo

import co.dalmelor.ott.vectra.usecase.base.adapter.OnFocusChangeAction
import co.dalmelor.ott.vectra.usecase.vodList.model.SeriesInfoTile

/**
 * Focus-change callback fixed to SeriesInfoTile; unlike the VOD info variant it gets no adapter.
 */
interface OnSeriesInfoFocusChangeAction : OnFocusChangeAction<SeriesInfoTile>
