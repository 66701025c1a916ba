/*
 * Binds a series-info focus action to one series tile and forwards focus changes with that tile.
 * As a data class, equality compares the action and the tile.
 */
package co.dalmelor.ott.vectra.tvusecase.shared.model.focus

import co.dalmelor.ott.vectra.tvusecase.shared.cell.seriesInfo.OnSeriesInfoFocusChangeAction
import co.dalmelor.ott.vectra.usecase.vodList.model.SeriesInfoTile

data class OnSeriesFocusChangeActionWithTile(
    private val onSeriesFocusChangeAction: OnSeriesInfoFocusChangeAction,
    private val seriesInfoTile: SeriesInfoTile) {

    fun onFocusChange(gainFocus: Boolean) {
        onSeriesFocusChangeAction.onFocusChange(seriesInfoTile, gainFocus)
    }

}
