package co.dalmelor.ott.vectra.tvusecase.shared.cell.vod

import co.dalmelor.ott.vectra.usecase.base.adapter.OnLongPressAction
import co.dalmelor.ott.vectra.usecase.vodList.model.VodTile

/**
 * Long-press callback fixed to VodTile, for VOD cells.
 */
interface OnVodLongPressAction : OnLongPressAction<VodTile>
