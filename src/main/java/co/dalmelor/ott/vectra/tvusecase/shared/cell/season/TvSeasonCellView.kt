package co.dalmelor.ott.vectra.tvusecase.shared.cell.season

import co.dalmelor.ott.vectra.usecase.util.cellview.LongPressableView

/**
 * Season cell of the player: numbered title, image, tap and long press.
 */
interface TvSeasonCellView : LongPressableView {
    fun setTitleWithNumber(title: String)
    fun setImage(imageUrl: String?)
    fun setOnTapAction(action: () -> Unit)
}
