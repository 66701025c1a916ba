package co.dalmelor.ott.vectra.tvusecase.shared.cell.vodInfo

import co.dalmelor.ott.vectra.tvusecase.shared.cell.vod.TvVodTileCellView
import co.dalmelor.ott.vectra.tvusecase.shared.model.focus.OnVodFocusChangeActionWithTile

/**
 * VOD cell of an info row; its focus handler takes an action already paired with its tile.
 */
interface VodInfoCellView : TvVodTileCellView {
    fun setOnFocusChangeAction(onVodFocusChangeActionWithTile: OnVodFocusChangeActionWithTile)
}
