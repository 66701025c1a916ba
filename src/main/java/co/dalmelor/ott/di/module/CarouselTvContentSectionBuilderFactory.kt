/*
 * Turns one three-part argument of VOD, series and programme carousel interactions into a
 * CarouselTvContentSectionBuilder for an injection factory binding. Being internal, the object can
 * only be referenced from the same Kotlin module.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.di.util.tuple3.M3
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.CarouselTvContentSectionBuilder
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnProgrammeCarouselInteraction
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnSeriesCarouselInteraction
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnVodCarouselInteraction

import org.kodein.di.bindings.BindingDI

internal object CarouselTvContentSectionBuilderFactory : (BindingDI<*>, M3<OnVodCarouselInteraction, OnSeriesCarouselInteraction, OnProgrammeCarouselInteraction>) -> CarouselTvContentSectionBuilder {

    /**
     * The three values read from arg are passed positionally, so their order in the argument type
     * must stay aligned with the builder's constructor.
     */
    override fun invoke(
        factory: BindingDI<*>,
        arg: M3<OnVodCarouselInteraction, OnSeriesCarouselInteraction, OnProgrammeCarouselInteraction>,
    ) = CarouselTvContentSectionBuilder(
        arg.m1,
        arg.m2,
        arg.m3,
    )
}
