/*
 * Carries the TV-side interaction handlers for channels, programmes and VODs, plus a banner tap
 * handler and a coroutine scope, as one argument.
 */
package co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.builder.favourites

import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnChannelInteraction
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnProgrammeInteraction
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnVodInteraction
import co.dalmelor.ott.vectra.usecase.shared.cell.banner.OnBannerTapAction
import kotlinx.coroutines.CoroutineScope

/**
 * This is a plain class rather than a data class, so equality is by reference and it has no copy
 * or component functions.
 */
class TvFavouriteSectionsBuilderParameters(
    val onChannelAction: OnChannelInteraction,
    val onProgrammeAction: OnProgrammeInteraction,
    val onVodAction: OnVodInteraction,
    val onBannerTapAction: OnBannerTapAction,
    val coroutineScope: CoroutineScope,
)
