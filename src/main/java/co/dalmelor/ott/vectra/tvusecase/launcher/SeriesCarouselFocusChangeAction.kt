/*
 * Focus change handler for series info tiles in a carousel that takes no action when a tile gains
 * or loses focus.
 */
package co.dalmelor.ott.vectra.tvusecase.launcher

import co.dalmelor.ott.vectra.tvusecase.shared.cell.seriesInfo.OnSeriesInfoFocusChangeAction
import co.dalmelor.ott.vectra.usecase.vodList.model.SeriesInfoTile

class SeriesCarouselFocusChangeAction : OnSeriesInfoFocusChangeAction {
    override fun onFocusChange(tile: SeriesInfoTile, hasFocus: Boolean) {}
}
