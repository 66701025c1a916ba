package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnTilesInteraction
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.builder.SectionsBuilderImpl
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.builder.mainPage.TvMainPageSectionsBuilderParameters
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.main.factory.SectionBuilderFactory
import org.kodein.di.bindings.BindingDI
import org.kodein.type.generic

/**
 * Kodein factory binding that regroups the TV main-page callbacks into one OnTilesInteraction, the
 * argument type the TV section builder factory is keyed by.
 */
object TvMainPageSectionsBuilderFactory :
    (BindingDI<Any>, TvMainPageSectionsBuilderParameters) -> SectionsBuilderImpl {
    override fun invoke(
        di: BindingDI<Any>,
        parameters: TvMainPageSectionsBuilderParameters
    ): SectionsBuilderImpl {
        // Source and target names differ ("Action" versus "Interaction"), so each callback is
        // mapped by name, not by position. Renaming a field on either side means checking the
        // pairing here.
        return SectionsBuilderImpl(
            di.directDI.Instance(
                generic<OnTilesInteraction>(),
                generic<SectionBuilderFactory>(),
                "TV_SECTION_BUILDER_FACTORY",
                OnTilesInteraction(
                    onProgrammeCarouselAction = parameters.onProgrammeCarouselAction,
                    onProgrammeCarouselInteraction = parameters.onProgrammeCarouselAction,
                    onChannelAction = parameters.onChannelAction,
                    onSeriesCarouselInteraction = parameters.onSeriesCarouselInteraction,
                    onVodCarouselInteraction = parameters.onVodCarouselAction,
                    onProgrammeLargeAction = parameters.onProgrammeLargeInteraction,
                    onProgrammeAction = parameters.onProgrammeAction,
                    onVodInteraction = parameters.onVodAction,
                    onRecordingsInteraction = parameters.onRecordingsAction,
                    onBannerInteraction = parameters.onBannerTapAction
                )
            ),
            parameters.coroutineScope
        )
    }
}
