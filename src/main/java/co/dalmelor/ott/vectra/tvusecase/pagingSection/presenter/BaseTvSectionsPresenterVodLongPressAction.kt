/*
 * Supplies an OnVodLongPressAction whose long press on a VodTile returns at once without using the
 * tile.
 */
package co.dalmelor.ott.vectra.tvusecase.pagingSection.presenter

import co.dalmelor.ott.vectra.tvusecase.shared.cell.vod.OnVodLongPressAction
import co.dalmelor.ott.vectra.usecase.vodList.model.VodTile

class BaseTvSectionsPresenterVodLongPressAction : OnVodLongPressAction {
    override fun onLongPress(tile: VodTile) {
    }
}
