/*
 * Tap callback for VOD tiles, binding OnTapAction's item type to VodTile.
 */
package co.dalmelor.ott.vectra.usecase.shared.cell.vod

import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import co.dalmelor.ott.vectra.usecase.vodList.model.VodTile

interface OnVodTapAction : OnTapAction<VodTile>
