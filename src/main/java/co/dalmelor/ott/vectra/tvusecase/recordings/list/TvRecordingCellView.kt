package co.dalmelor.ott.vectra.tvusecase.recordings.list

import co.dalmelor.ott.vectra.tvusecase.shared.model.TvRecordingTile
import co.dalmelor.ott.vectra.usecase.base.adapter.OnLongPressAction

/**
 * Box recording cell: name, subtitle and a long press that reports the bound tile.
 */
interface TvRecordingCellView {
    var titleText: String
    var subtitleText: String

    fun setOnLongPressAction(action: OnLongPressAction<TvRecordingTile>, tile: TvRecordingTile)
}
