/*
 * Creates a NormalTvContentSectionBuilder from channel, programme and VOD interactions plus a
 * banner tap action, all unpacked from one four-part factory argument. The banner handler is
 * imported from the shared cell package, while the other three come from the TV action package.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.di.util.tuple4.M4
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.NormalTvContentSectionBuilder
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnChannelInteraction
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnProgrammeInteraction
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnVodInteraction
import co.dalmelor.ott.vectra.usecase.shared.cell.banner.OnBannerTapAction

import org.kodein.di.bindings.BindingDI

internal object NormalTvContentSectionBuilderFactory : (BindingDI<*>, M4<OnChannelInteraction, OnProgrammeInteraction, OnVodInteraction, OnBannerTapAction>) -> NormalTvContentSectionBuilder {

    /**
     * Each call constructs a fresh builder from the four values in order. The binding context is
     * unused.
     */
    override fun invoke(
        factory: BindingDI<*>,
        arg: M4<OnChannelInteraction, OnProgrammeInteraction, OnVodInteraction, OnBannerTapAction>,
    ) = NormalTvContentSectionBuilder(
        arg.m1,
        arg.m2,
        arg.m3,
        arg.m4,
    )
}
