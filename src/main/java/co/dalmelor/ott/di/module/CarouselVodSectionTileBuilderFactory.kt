/*
 * Creates a fresh CarouselVodSectionTileBuilder on each invoke, taking both constructor arguments
 * from arg and none from the container.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.di.util.tuple2.M2
import co.dalmelor.ott.service.vod.model.Vod
import co.dalmelor.ott.vectra.usecase.home.model.TitledSection
import co.dalmelor.ott.vectra.usecase.shared.cell.carousel.OnVodCarouselTapAction
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.carousel.CarouselVodSectionTileBuilder
import org.kodein.di.bindings.BindingDI

internal object CarouselVodSectionTileBuilderFactory :
    (BindingDI<*>, M2<TitledSection<Vod>, OnVodCarouselTapAction>) -> CarouselVodSectionTileBuilder {
    override fun invoke(
        di: BindingDI<*>,
        arg: M2<TitledSection<Vod>, OnVodCarouselTapAction>
    ): CarouselVodSectionTileBuilder {
        // The di parameter is unused; the function shape still matches a Kodein factory creator
        // with BindingDI as receiver.
        return CarouselVodSectionTileBuilder(arg.m1, arg.m2)
    }
}
