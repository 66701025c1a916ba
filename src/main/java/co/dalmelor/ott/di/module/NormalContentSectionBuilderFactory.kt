/*
 * Builds a NormalContentSectionBuilder from four tap actions supplied together as one factory
 * argument: channel, programme, VOD and banner. The binding context is not consulted, so every
 * dependency must arrive through that argument.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.di.util.tuple4.M4
import co.dalmelor.ott.vectra.usecase.channel.list.channel.OnChannelTapAction
import co.dalmelor.ott.vectra.usecase.shared.cell.banner.OnBannerTapAction
import co.dalmelor.ott.vectra.usecase.shared.cell.programme.OnProgrammeTapAction
import co.dalmelor.ott.vectra.usecase.shared.cell.vod.OnVodTapAction
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.builder.NormalContentSectionBuilder

import org.kodein.di.bindings.BindingDI

internal object NormalContentSectionBuilderFactory : (BindingDI<*>, M4<OnChannelTapAction, OnProgrammeTapAction, OnVodTapAction, OnBannerTapAction>) -> NormalContentSectionBuilder {

    /**
     * The four values read from arg map positionally to the constructor, so reordering the type
     * parameters requires reordering these reads too.
     */
    override fun invoke(
        factory: BindingDI<*>,
        arg: M4<OnChannelTapAction, OnProgrammeTapAction, OnVodTapAction, OnBannerTapAction>,
    ) = NormalContentSectionBuilder(
        arg.m1,
        arg.m2,
        arg.m3,
        arg.m4,
    )
}
