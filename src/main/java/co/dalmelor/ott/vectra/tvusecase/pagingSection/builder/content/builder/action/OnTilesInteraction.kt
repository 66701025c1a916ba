/*
 * Bundles one handler object per tile kind, plus a separate banner tap action, into one immutable
 * value, so a content builder can receive every tile callback through a single parameter and copy
 * it with one handler replaced.
 */
package co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action

import co.dalmelor.ott.vectra.usecase.shared.cell.banner.OnBannerTapAction

/**
 * Every field is required, with no defaults, so a caller must supply a handler for each tile kind,
 * banner included.
 */
data class OnTilesInteraction(
    val onProgrammeCarouselInteraction: OnProgrammeCarouselInteraction,
    val onBannerInteraction: OnProgrammeCarouselInteraction,
    val onChannelInteraction: OnChannelInteraction,
    val onSeriesCarouselInteraction: OnSeriesCarouselInteraction,
    val onVodCarouselInteraction: OnVodCarouselInteraction,
    val onProgrammeLargeInteraction: OnProgrammeLargeInteraction,
    val onProgrammeInteraction: OnProgrammeInteraction,
    val onVodInteraction: OnVodInteraction,
    val onRecordingsInteraction: OnRecordingsInteraction,
    val onBannerTapAction: OnBannerTapAction
)
