/*
 * Builds a SectionsBuilderImpl for the main page. Six tile callbacks from the caller are bundled
 * into SectionBuilderFactoryParameters and passed to the SectionBuilderFactory binding tagged
 * SECTION_BUILDER_FACTORY, and the result is paired with the caller's coroutine scope.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.builder.SectionsBuilderImpl
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.builder.mainPage.MainPageSectionsBuilderParameters
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.normal.SectionBuilderFactoryParameters
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.main.factory.SectionBuilderFactory
import org.kodein.di.bindings.BindingDI
import org.kodein.type.generic

object MainPageSectionsBuilderFactory :
    (BindingDI<Any>, MainPageSectionsBuilderParameters) -> SectionsBuilderImpl {
    override fun invoke(
        di: BindingDI<Any>,
        parameters: MainPageSectionsBuilderParameters
    ): SectionsBuilderImpl {
        // The callbacks are passed by position, so they must stay in the order of
        // SectionBuilderFactoryParameters' constructor: channel, programme, VOD, banner, large,
        // then VOD carousel.
        return SectionsBuilderImpl(
            di.directDI.Instance(
                generic<SectionBuilderFactoryParameters>(),
                generic<SectionBuilderFactory>(),
                "SECTION_BUILDER_FACTORY",
                SectionBuilderFactoryParameters(
                    parameters.onChannelAction,
                    parameters.onProgrammeAction,
                    parameters.onVodAction,
                    parameters.onBannerAction,
                    parameters.onLargeAction,
                    parameters.onVodCarouselAction
                )
            ),
            parameters.coroutineScope
        )
    }
}
