/*
 * Bundles the interaction handlers for channel, programme, VOD, carousel, large-programme,
 * recording and banner items, together with a coroutine scope, into one immutable value that can
 * be passed around as a single argument. The class holds no logic of its own; callers read the
 * handler that matches the kind of item touched.
 */
package co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.builder.mainPage

import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnChannelInteraction
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnProgrammeCarouselInteraction
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnProgrammeInteraction
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnProgrammeLargeInteraction
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnRecordingsInteraction
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnSeriesCarouselInteraction
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnVodCarouselInteraction
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnVodInteraction
import co.dalmelor.ott.vectra.usecase.shared.cell.banner.OnBannerTapAction

import kotlinx.coroutines.CoroutineScope

/**
 * As a data class, equality and hashCode use all ten properties, each compared through its own
 * equals, and copy() can replace one handler while keeping the others.
 */
data class TvMainPageSectionsBuilderParameters(
    val onChannelAction: OnChannelInteraction,
    val onProgrammeAction: OnProgrammeInteraction,
    val onVodAction: OnVodInteraction,
    val onProgrammeCarouselAction: OnProgrammeCarouselInteraction,
    val onVodCarouselAction: OnVodCarouselInteraction,
    val onSeriesCarouselInteraction: OnSeriesCarouselInteraction,
    val onProgrammeLargeInteraction: OnProgrammeLargeInteraction,
    val onRecordingsAction: OnRecordingsInteraction,
    val onBannerTapAction: OnBannerTapAction,
    val coroutineScope: CoroutineScope
)
