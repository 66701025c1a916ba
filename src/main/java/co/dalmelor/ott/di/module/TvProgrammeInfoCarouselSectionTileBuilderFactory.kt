/*
 * Creates a TvProgrammeInfoCarouselSectionTileBuilder on each invoke from the two values in arg
 * plus two dependencies fetched from the Kodein container.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.di.util.tuple2.M2
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnProgrammeCarouselInteraction
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.sectionTile.carousel.TvProgrammeInfoCarouselSectionTileBuilder
import co.dalmelor.ott.vectra.usecase.home.model.TitledSection
import org.kodein.di.bindings.BindingDI
import org.kodein.di.instance

internal object TvProgrammeInfoCarouselSectionTileBuilderFactory :
    (BindingDI<*>, M2<TitledSection<Programme>, OnProgrammeCarouselInteraction>) -> TvProgrammeInfoCarouselSectionTileBuilder {
    override fun invoke(
        di: BindingDI<*>,
        arg: M2<TitledSection<Programme>, OnProgrammeCarouselInteraction>
    ): TvProgrammeInfoCarouselSectionTileBuilder {
        // Order matters: arg.m1 and arg.m2 take the first two parameters, and the two
        // di.instance() calls fill the last two by inferred type, throwing if either binding is
        // missing.
        return TvProgrammeInfoCarouselSectionTileBuilder(
            arg.m1, arg.m2,
            di.instance(),
            di.instance()
        )
    }
}
