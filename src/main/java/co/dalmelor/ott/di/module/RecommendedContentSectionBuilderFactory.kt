/*
 * Creates a RecommendedContentSectionBuilder from channel, programme and VOD tap actions packed
 * into one three-part factory argument. It looks nothing up in the binding context.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.di.util.tuple3.M3
import co.dalmelor.ott.vectra.usecase.channel.list.channel.OnChannelTapAction
import co.dalmelor.ott.vectra.usecase.shared.cell.programme.OnProgrammeTapAction
import co.dalmelor.ott.vectra.usecase.shared.cell.vod.OnVodTapAction
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.builder.RecommendedContentSectionBuilder

import org.kodein.di.bindings.BindingDI

internal object RecommendedContentSectionBuilderFactory : (BindingDI<*>, M3<OnChannelTapAction, OnProgrammeTapAction, OnVodTapAction>) -> RecommendedContentSectionBuilder {

    /**
     * Values are forwarded in declaration order, so the argument type's order must follow the
     * constructor's.
     */
    override fun invoke(
        factory: BindingDI<*>,
        arg: M3<OnChannelTapAction, OnProgrammeTapAction, OnVodTapAction>,
    ) = RecommendedContentSectionBuilder(
        arg.m1,
        arg.m2,
        arg.m3,
    )
}
