/*
 * Builds a SectionBuilderFactoryImpl inside a Kodein binding from four tap actions, for channels,
 * programmes, vods and banners. The object is itself a two-argument function, so it can be passed
 * where a binding body expects one. It pulls five builders from the container and hands them to
 * the constructor in order: four tagged for normal sections and one for recommended ones.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.di.util.tuple3.M3
import co.dalmelor.ott.di.util.tuple4.M4
import co.dalmelor.ott.vectra.usecase.channel.list.channel.OnChannelTapAction
import co.dalmelor.ott.vectra.usecase.shared.cell.banner.OnBannerTapAction
import co.dalmelor.ott.vectra.usecase.shared.cell.programme.OnProgrammeTapAction
import co.dalmelor.ott.vectra.usecase.shared.cell.vod.OnVodTapAction
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.main.factory.SectionBuilderFactoryImpl
import org.kodein.di.bindings.BindingDI
import org.kodein.di.instance

internal object NormalSectionBuilderFactory :
    (BindingDI<Any>, M4<OnChannelTapAction, OnProgrammeTapAction, OnVodTapAction, OnBannerTapAction>) -> SectionBuilderFactoryImpl {
    /**
     * Each instance call infers its requested type from the matching constructor parameter of
     * SectionBuilderFactoryImpl. That is why four calls with the same tag and argument still
     * resolve to distinct bindings, keyed by type, tag and argument type together.
     */
    override fun invoke(binding: BindingDI<Any>, tuple: M4<OnChannelTapAction, OnProgrammeTapAction, OnVodTapAction, OnBannerTapAction>): SectionBuilderFactoryImpl {
        // Arguments are positional, so reordering them changes which inferred type each lookup
        // asks for. A missing binding for any type, tag and argument combination fails resolution
        // when this runs. A fresh M4 is built for every lookup, each holding the same four actions
        // in the order received.
        return SectionBuilderFactoryImpl(
            binding.instance(
                "NORMAL_SECTION_BUILDER",
                arg = M4(
                    tuple.m1,
                    tuple.m2,
                    tuple.m3,
                    tuple.m4
                )
            ),
            binding.instance(
                "NORMAL_SECTION_BUILDER",
                arg = M4(
                    tuple.m1,
                    tuple.m2,
                    tuple.m3,
                    tuple.m4
                )
            ),
            binding.instance(
                "NORMAL_SECTION_BUILDER",
                arg = M4(
                    tuple.m1,
                    tuple.m2,
                    tuple.m3,
                    tuple.m4
                )
            ),
            binding.instance(
                "NORMAL_SECTION_BUILDER",
                arg = M4(
                    tuple.m1,
                    tuple.m2,
                    tuple.m3,
                    tuple.m4
                )
            ),
            // The recommended section builder takes no banner action.
            binding.instance(
                "RECOMMENDED_SECTION_BUILDER",
                arg = M3(
                    tuple.m1,
                    tuple.m2,
                    tuple.m3
                )
            )
        )
    }
}
