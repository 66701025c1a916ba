/*
 * Collects the main page's tap handlers for channels, programmes, VODs, banners, large programme
 * cells and VOD carousels, together with a coroutine scope, into one parameter object.
 */
package co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.builder.mainPage

import co.dalmelor.ott.vectra.usecase.channel.list.channel.OnChannelTapAction
import co.dalmelor.ott.vectra.usecase.shared.cell.banner.OnBannerTapAction
import co.dalmelor.ott.vectra.usecase.shared.cell.carousel.OnVodCarouselTapAction
import co.dalmelor.ott.vectra.usecase.shared.cell.large.OnProgrammeLargeTapAction
import co.dalmelor.ott.vectra.usecase.shared.cell.programme.OnProgrammeTapAction
import co.dalmelor.ott.vectra.usecase.shared.cell.vod.OnVodTapAction
import kotlinx.coroutines.CoroutineScope

/**
 * As a data class it gets structural equals, hashCode and copy, and the order of its seven
 * constructor fields fixes component1 through component7 for destructuring.
 */
data class MainPageSectionsBuilderParameters(
    val onChannelAction: OnChannelTapAction,
    val onProgrammeAction: OnProgrammeTapAction,
    val onVodAction: OnVodTapAction,
    val onBannerAction: OnBannerTapAction,
    val onLargeAction: OnProgrammeLargeTapAction,
    val onVodCarouselAction: OnVodCarouselTapAction,
    val coroutineScope: CoroutineScope,
)
