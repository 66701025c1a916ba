package co.dalmelor.ott.vectra.tvusecase.shared.cell.seriesInfo

import co.dalmelor.ott.vectra.tvusecase.shared.model.focus.OnSeriesFocusChangeActionWithTile
import co.dalmelor.ott.vectra.usecase.shared.cell.vod.VodWithImageCellView
import co.dalmelor.ott.vectra.usecase.util.cellview.LongPressableView

/**
 * Series cell of a carousel row, with long press and a focus handler paired with its tile.
 */
interface SeriesInfoCellView : VodWithImageCellView, LongPressableView {
    fun setOnFocusChangeAction(onSeriesFocusChangeActionWithTile: OnSeriesFocusChangeActionWithTile)
}
