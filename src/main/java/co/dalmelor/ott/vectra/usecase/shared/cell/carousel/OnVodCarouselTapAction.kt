/*
 * Fixes OnTapAction to VodCarouselTile, the tap type for VOD carousel cells.
 */
package co.dalmelor.ott.vectra.usecase.shared.cell.carousel

import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import co.dalmelor.ott.vectra.usecase.vod.VodCarouselTile

interface OnVodCarouselTapAction : OnTapAction<VodCarouselTile>
