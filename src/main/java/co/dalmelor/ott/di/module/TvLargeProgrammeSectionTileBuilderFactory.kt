/*
 * Creates a TvLargeProgrammeSectionTileBuilder on each invoke, pairing the caller's two values
 * with two dependencies resolved from the Kodein container.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.di.util.tuple2.M2
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnProgrammeLargeInteraction
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.sectionTile.large.TvLargeProgrammeSectionTileBuilder
import co.dalmelor.ott.vectra.usecase.home.model.TitledSection
import org.kodein.di.bindings.BindingDI
import org.kodein.di.instance

internal object TvLargeProgrammeSectionTileBuilderFactory :
    (BindingDI<*>, M2<TitledSection<Programme>, OnProgrammeLargeInteraction>) -> TvLargeProgrammeSectionTileBuilder {
    override fun invoke(
        di: BindingDI<*>,
        arg: M2<TitledSection<Programme>, OnProgrammeLargeInteraction>
    ): TvLargeProgrammeSectionTileBuilder {
        // arg.m2 is passed whole rather than split into separate callbacks; each di.instance()
        // resolves its parameter by inferred type and throws when nothing is bound for it.
        return TvLargeProgrammeSectionTileBuilder(
            arg.m1,
            arg.m2,
            di.instance(),
            di.instance()
        )
    }
}
