/*
 * Turns search builder parameters into a SectionsBuilderImpl. It asks the DI container for a
 * SectionBuilderFactory registered under a fixed tag, passing the four cell tap actions packed
 * into an M4. It then pairs that factory with the caller's coroutine scope.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.di.util.tuple4.M4
import co.dalmelor.ott.vectra.usecase.channel.list.channel.OnChannelTapAction
import co.dalmelor.ott.vectra.usecase.shared.cell.banner.OnBannerTapAction
import co.dalmelor.ott.vectra.usecase.shared.cell.programme.OnProgrammeTapAction
import co.dalmelor.ott.vectra.usecase.shared.cell.vod.OnVodTapAction
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.builder.SectionsBuilderImpl
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.builder.search.SearchSectionsBuilderParameters
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.main.factory.SectionBuilderFactory
import org.kodein.di.bindings.BindingDI
import org.kodein.di.instance

internal object SearchSectionsBuilderImplFactory :
    (BindingDI<*>, SearchSectionsBuilderParameters) -> SectionsBuilderImpl {

    /**
     * The tag and both generic types must match a registered factory binding exactly, or Kodein
     * fails at resolution. The M4 order is channel, programme, VOD, banner. The receiving binding
     * reads the slots by position, so reordering them changes which action each cell type gets.
     */
    override fun invoke(
        builder: BindingDI<*>,
        bindingContext: SearchSectionsBuilderParameters
    ): SectionsBuilderImpl =
        SectionsBuilderImpl(
            builder.instance<M4<OnChannelTapAction, OnProgrammeTapAction, OnVodTapAction, OnBannerTapAction>, SectionBuilderFactory>(
                tag = "SEARCH_SECTION_BUILDER_FACTORY",
                arg = M4(
                    bindingContext.onChannelAction,
                    bindingContext.onProgrammeAction,
                    bindingContext.onVodAction,
                    bindingContext.onBannerAction,
                )
            ),
            bindingContext.coroutineScope,
        )
}
