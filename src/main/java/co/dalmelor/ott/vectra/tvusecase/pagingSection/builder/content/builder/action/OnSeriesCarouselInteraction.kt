/*
 * Groups a series carousel's VOD tap and long-press actions with a series-info focus-change action
 * in one read-only value.
 */
package co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action

import co.dalmelor.ott.vectra.tvusecase.shared.cell.seriesInfo.OnSeriesInfoFocusChangeAction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.vod.OnVodLongPressAction
import co.dalmelor.ott.vectra.usecase.shared.cell.vod.OnVodTapAction

/**
 * Equality compares all three actions.
 */
data class OnSeriesCarouselInteraction(
    val onTapAction: OnVodTapAction,
    val onLongPressAction: OnVodLongPressAction,
    val onSeriesInfoFocusChangeAction: OnSeriesInfoFocusChangeAction
)
