/*
 * Groups the tap handlers that section builders need, one per cell style: normal channel,
 * programme, VOD and banner cells, plus large programme and carousel VOD cells. As a data class it
 * gives value equality and copy, so a single handler can be swapped while keeping the others.
 */
package co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.normal

import co.dalmelor.ott.vectra.usecase.channel.list.channel.OnChannelTapAction
import co.dalmelor.ott.vectra.usecase.shared.cell.banner.OnBannerTapAction
import co.dalmelor.ott.vectra.usecase.shared.cell.carousel.OnVodCarouselTapAction
import co.dalmelor.ott.vectra.usecase.shared.cell.large.OnProgrammeLargeTapAction
import co.dalmelor.ott.vectra.usecase.shared.cell.programme.OnProgrammeTapAction
import co.dalmelor.ott.vectra.usecase.shared.cell.vod.OnVodTapAction

data class SectionBuilderFactoryParameters(
    val onNormalChannelTapAction: OnChannelTapAction,
    val onNormalProgrammeTapAction: OnProgrammeTapAction,
    val onNormalVodTapAction: OnVodTapAction,
    val onNormalBannerTapAction: OnBannerTapAction,
    val onLargeProgrammeTapAction: OnProgrammeLargeTapAction,
    val onCarouselVodTapAction: OnVodCarouselTapAction
)
