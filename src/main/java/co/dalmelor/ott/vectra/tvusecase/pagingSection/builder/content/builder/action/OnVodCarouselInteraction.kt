/*
 * Groups the tap, long-press and info-focus handlers for a VOD carousel with an optional promotion
 * price lookup.
 */
package co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action

import co.dalmelor.ott.service.api.model.Buyable
import co.dalmelor.ott.service.promotion.Promotion
import co.dalmelor.ott.vectra.tvusecase.shared.cell.vod.OnVodLongPressAction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.vodInfo.OnVodInfoFocusChangeAction
import co.dalmelor.ott.vectra.usecase.shared.cell.vod.OnVodTapAction

/**
 * The provider is given a Buyable and a callback that receives a Promotion or null; it answers
 * through that callback rather than a return value, and is null when no lookup is supplied.
 */
data class OnVodCarouselInteraction(
    val onTapAction: OnVodTapAction,
    val onLongPressAction: OnVodLongPressAction,
    val onVodInfoFocusChangeAction: OnVodInfoFocusChangeAction,
    val promotionPricesProvider: (
        (Buyable, (Promotion?) -> Unit) -> Unit
    )? = null
)
