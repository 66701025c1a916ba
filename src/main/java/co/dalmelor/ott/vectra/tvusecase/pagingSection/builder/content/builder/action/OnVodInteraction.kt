/*
 * Holds the tap and long-press handlers for a single VOD tile, plus an optional promotion price
 * lookup shaped like the carousel one.
 */
package co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action

import co.dalmelor.ott.service.api.model.Buyable
import co.dalmelor.ott.service.promotion.Promotion
import co.dalmelor.ott.vectra.tvusecase.shared.cell.vod.OnVodLongPressAction
import co.dalmelor.ott.vectra.usecase.shared.cell.vod.OnVodTapAction

/**
 * Unlike the carousel bundle it has no info-focus handler, and its provider defaults to null.
 */
data class OnVodInteraction(
    val onVodTapAction: OnVodTapAction,
    val onVodLongPressAction: OnVodLongPressAction,
    val promotionPricesProvider: (
        (Buyable, (Promotion?) -> Unit) -> Unit
    )? = null
)
