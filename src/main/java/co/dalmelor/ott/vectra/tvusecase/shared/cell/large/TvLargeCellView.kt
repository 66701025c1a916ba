package co.dalmelor.ott.vectra.tvusecase.shared.cell.large

import co.dalmelor.ott.vectra.tvusecase.shared.cell.MetadataCellView
import co.dalmelor.ott.vectra.tvusecase.shared.model.focus.OnLargeFocusChangeActionWithTile
import co.dalmelor.ott.vectra.usecase.shared.cell.large.LargeCellView
import co.dalmelor.ott.vectra.usecase.util.cellview.LongPressableView

/**
 * Large (banner) programme cell with long press, metadata and a focus handler paired with its
 * tile.
 */
interface TvLargeCellView : LargeCellView, LongPressableView, MetadataCellView {
    fun setOnFocusChangeAction(onLargeFocusChangeActionWithTile: OnLargeFocusChangeActionWithTile)
}
