/*
 * Series carousel handler for the series-info focus callback, which receives the tile and whether
 * it gained or lost focus.
 */
package co.dalmelor.ott.vectra.tvusecase.home

import co.dalmelor.ott.vectra.tvusecase.shared.cell.seriesInfo.OnSeriesInfoFocusChangeAction
import co.dalmelor.ott.vectra.usecase.vodList.model.SeriesInfoTile

class SeriesCarouselFocusChangeAction : OnSeriesInfoFocusChangeAction {
    override fun onFocusChange(tile: SeriesInfoTile, hasFocus: Boolean) = TODO("not implemented")

}
