package co.dalmelor.ott.vectra.tvusecase.shared.cell.vodInfo

import co.dalmelor.ott.vectra.usecase.base.adapter.BannerSectionOnFocusChangeAction
import co.dalmelor.ott.vectra.usecase.vodList.model.VodInfoTile

/**
 * Banner focus-change callback fixed to VodInfoTile for VOD info cells.
 */
interface OnVodInfoFocusChangeAction : BannerSectionOnFocusChangeAction<VodInfoTile>
