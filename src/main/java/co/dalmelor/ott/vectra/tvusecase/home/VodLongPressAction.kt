package co.dalmelor.ott.vectra.tvusecase.home

import co.dalmelor.ott.vectra.tvusecase.shared.cell.vod.OnVodLongPressAction
import co.dalmelor.ott.vectra.usecase.vodList.model.VodTile

/**
 * Stateless, so one instance can serve every VOD tile.
 */
class VodLongPressAction : OnVodLongPressAction {
    override fun onLongPress(tile: VodTile) {
        // Long press on a VOD tile does nothing on the home screen
    }
}
