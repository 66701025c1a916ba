/*
 * Creates a LargeProgrammeSectionTileBuilder on each invoke by combining caller-supplied values
 * with two dependencies resolved from the Kodein container.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.di.util.tuple2.M2
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.vectra.usecase.home.model.TitledSection
import co.dalmelor.ott.vectra.usecase.shared.cell.large.OnProgrammeLargeTapAction
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.large.LargeProgrammeSectionTileBuilder
import org.kodein.di.bindings.BindingDI
import org.kodein.di.instance

internal object LargeProgrammeSectionTileBuilderFactory :
    (BindingDI<*>, M2<TitledSection<Programme>, OnProgrammeLargeTapAction>) -> LargeProgrammeSectionTileBuilder {
    override fun invoke(
        di: BindingDI<*>,
        arg: M2<TitledSection<Programme>, OnProgrammeLargeTapAction>
    ): LargeProgrammeSectionTileBuilder {
        // arg.m1 and arg.m2 fill the first two parameters by position; each di.instance() resolves
        // a binding by its inferred parameter type and fails with a not-found error if none is
        // bound.
        return LargeProgrammeSectionTileBuilder(
            arg.m1,
            arg.m2,
            di.instance(),
            di.instance()
        )
    }
}
