/*
 * Builds a BannerTvContentSectionBuilder for a dependency-injection factory binding. It hands the
 * supplied programme carousel interaction straight to the constructor.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.BannerTvContentSectionBuilder
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnProgrammeCarouselInteraction

import org.kodein.di.bindings.BindingDI

object BannerTvContentSectionBuilderFactory : (BindingDI<*>, OnProgrammeCarouselInteraction) -> BannerTvContentSectionBuilder {

    /**
     * The binding context is ignored, and each call yields a new builder.
     */
    override fun invoke(
        factory: BindingDI<*>,
        onBannerAction: OnProgrammeCarouselInteraction,
    ) = BannerTvContentSectionBuilder(
        onBannerAction,
    )
}
