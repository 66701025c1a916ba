package co.dalmelor.ott.vectra.tvusecase.shared.cell.vod

import co.dalmelor.ott.vectra.tvusecase.shared.cell.ExpandableCellView
import co.dalmelor.ott.vectra.tvusecase.shared.cell.FocusableCellView
import co.dalmelor.ott.vectra.usecase.util.cellview.LongPressableView

/**
 * VOD row cell: the grid cell contract plus expanding, focusability, long press, and the special
 * MORE and ADD_TO_FAVOURITES tiles that replace the poster.
 */
interface TvVodTileCellView :
    TvVodTileGridCellView,
    ExpandableCellView,
    FocusableCellView,
    LongPressableView {
    fun setMoreItemBackground()
    fun showAddToFavouritesView()
}
