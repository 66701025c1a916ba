/*
 * Supplies a series info focus handler that ignores both the tile and whether focus was gained or
 * lost.
 */
package co.dalmelor.ott.vectra.tvusecase.pagingSection.presenter

import co.dalmelor.ott.vectra.tvusecase.shared.cell.seriesInfo.OnSeriesInfoFocusChangeAction
import co.dalmelor.ott.vectra.usecase.vodList.model.SeriesInfoTile

class BaseTvSectionsPresenterSeriesCarouselFocusChangeAction : OnSeriesInfoFocusChangeAction {
    override fun onFocusChange(tile: SeriesInfoTile, hasFocus: Boolean) {
    }
}
