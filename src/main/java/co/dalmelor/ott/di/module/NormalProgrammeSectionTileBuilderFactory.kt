package co.dalmelor.ott.di.module

import co.dalmelor.ott.di.util.tuple2.M2
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.vectra.usecase.home.model.TitledSection
import co.dalmelor.ott.vectra.usecase.shared.cell.programme.OnProgrammeTapAction
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.normal.NormalProgrammeSectionTileBuilder
import org.kodein.di.bindings.BindingDI
import org.kodein.di.instance

/**
 * Kodein factory creating a [NormalProgrammeSectionTileBuilder] for a section and its tap action;
 * the EPG and parental control services are taken from the container.
 */
internal object NormalProgrammeSectionTileBuilderFactory :
    (BindingDI<*>, M2<TitledSection<Programme>, OnProgrammeTapAction>) -> NormalProgrammeSectionTileBuilder {
    /**
     * The last two arguments are resolved from the container by the constructor's parameter types,
     * so both need a binding there. The section and tap action come from the tuple in order.
     */
    override operator fun invoke(
        factory: BindingDI<*>,
        arg: M2<TitledSection<Programme>, OnProgrammeTapAction>
    ): NormalProgrammeSectionTileBuilder = NormalProgrammeSectionTileBuilder(
        arg.m1,
        arg.m2,
        factory.instance(),
        factory.instance()
    )
}
