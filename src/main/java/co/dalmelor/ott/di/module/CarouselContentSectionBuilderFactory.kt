/*
 * Creates a CarouselContentSectionBuilder from the tap action passed as the factory argument and
 * ignores the binding context.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.shared.cell.carousel.OnVodCarouselTapAction
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.builder.CarouselContentSectionBuilder

import org.kodein.di.bindings.BindingDI

object CarouselContentSectionBuilderFactory : (BindingDI<*>, OnVodCarouselTapAction) -> CarouselContentSectionBuilder {

    /**
     * Nothing is cached, so every invocation constructs a separate builder around its own action.
     */
    override fun invoke(
        factory: BindingDI<*>,
        onVodTapAction: OnVodCarouselTapAction,
    ) = CarouselContentSectionBuilder(
        onVodTapAction,
    )
}
