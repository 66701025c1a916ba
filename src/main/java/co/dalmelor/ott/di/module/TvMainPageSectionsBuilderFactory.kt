/*
 * Builds a SectionsBuilderImpl for the TV main page. The caller's tile callbacks are gathered into
 * one OnTilesInteraction and passed to the SectionBuilderFactory binding tagged
 * TV_SECTION_BUILDER_FACTORY. The factory returned is paired with the caller's coroutine scope.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnTilesInteraction
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.builder.SectionsBuilderImpl
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.builder.mainPage.TvMainPageSectionsBuilderParameters
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.main.factory.SectionBuilderFactory
import org.kodein.di.bindings.BindingDI
import org.kodein.type.generic

/**
 * The object holds no state, so this single instance can serve as the function for every lookup.
 */
object TvMainPageSectionsBuilderFactory :
    (BindingDI<Any>, TvMainPageSectionsBuilderParameters) -> SectionsBuilderImpl {
    /**
     * A new OnTilesInteraction is built on each call, so each builder gets the callbacks from its
     * own parameters. Both the argument type and the tag must match the binding, or the lookup
     * finds no factory.
     */
    override fun invoke(
        di: BindingDI<Any>,
        parameters: TvMainPageSectionsBuilderParameters
    ): SectionsBuilderImpl {
        // Passed by position, in the order of OnTilesInteraction's constructor: the programme
        // carousel callback fills both of its first two fields.
        return SectionsBuilderImpl(
            di.directDI.Instance(
                generic<OnTilesInteraction>(),
                generic<SectionBuilderFactory>(),
                "TV_SECTION_BUILDER_FACTORY",
                OnTilesInteraction(
                    parameters.onProgrammeCarouselAction,
                    parameters.onProgrammeCarouselAction,
                    parameters.onChannelAction,
                    parameters.onSeriesCarouselInteraction,
                    parameters.onVodCarouselAction,
                    parameters.onProgrammeLargeInteraction,
                    parameters.onProgrammeAction,
                    parameters.onVodAction,
                    parameters.onRecordingsAction,
                    parameters.onBannerTapAction
                )
            ),
            parameters.coroutineScope
        )
    }
}
