/*
 * Holds the same five slots as SearchSectionsBuilderParameters, but channel, programme and VOD use
 * interaction types while banners keep the plain tap action.
 */
package co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.builder.search

import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnChannelInteraction
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnProgrammeInteraction
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnVodInteraction
import co.dalmelor.ott.vectra.usecase.shared.cell.banner.OnBannerTapAction
import kotlinx.coroutines.CoroutineScope

/**
 * All properties are vals, so changing one means calling copy.
 */
data class TvSearchSectionsBuilderParameters(
    val onChannelAction: OnChannelInteraction,
    val onProgrammeAction: OnProgrammeInteraction,
    val onVodAction: OnVodInteraction,
    val onBannerTapAction: OnBannerTapAction,
    val coroutineScope: CoroutineScope,
)
