/*
 * Bundles four cell tap handlers and a coroutine scope into one read-only value, so they travel as
 * a single argument.
 */
package co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.builder.search

import co.dalmelor.ott.vectra.usecase.channel.list.channel.OnChannelTapAction
import co.dalmelor.ott.vectra.usecase.shared.cell.banner.OnBannerTapAction
import co.dalmelor.ott.vectra.usecase.shared.cell.programme.OnProgrammeTapAction
import co.dalmelor.ott.vectra.usecase.shared.cell.vod.OnVodTapAction
import kotlinx.coroutines.CoroutineScope

/**
 * As a data class, equals, hashCode and copy cover all five properties.
 */
data class SearchSectionsBuilderParameters(
    val onChannelAction: OnChannelTapAction,
    val onProgrammeAction: OnProgrammeTapAction,
    val onVodAction: OnVodTapAction,
    val onBannerAction: OnBannerTapAction,
    val coroutineScope: CoroutineScope,
)
