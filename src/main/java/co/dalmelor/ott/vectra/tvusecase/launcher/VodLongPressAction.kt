package co.dalmelor.ott.vectra.tvusecase.launcher

import co.dalmelor.ott.vectra.tvusecase.shared.cell.vod.OnVodLongPressAction
import co.dalmelor.ott.vectra.usecase.vodList.model.VodTile

/**
 * Long-press handler for VOD tiles that ignores the event and performs no action.
 */
class VodLongPressAction: OnVodLongPressAction {
    override fun onLongPress(tile: VodTile) {}
}
