/*
 * Creates a SelectableProgrammeSectionTileBuilder on each invoke from three caller values plus one
 * dependency resolved from the Kodein container.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.di.util.tuple3.M3
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.vectra.usecase.base.edit.SelectingModeProvider
import co.dalmelor.ott.vectra.usecase.favourites.list.OnSelectableProgrammeTapAction
import co.dalmelor.ott.vectra.usecase.home.model.TitledSection
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.selectable.SelectableProgrammeSectionTileBuilder
import org.kodein.di.bindings.BindingDI
import org.kodein.di.instance

internal object SelectableProgrammeSectionTileBuilderFactory :
    (
    BindingDI<*>,
    M3<TitledSection<Programme>, OnSelectableProgrammeTapAction, SelectingModeProvider>
    ) -> SelectableProgrammeSectionTileBuilder {
    override fun invoke(
        di: BindingDI<*>,
        arg: M3<TitledSection<Programme>, OnSelectableProgrammeTapAction, SelectingModeProvider>
    ): SelectableProgrammeSectionTileBuilder {
        // arg.m1 through arg.m3 map by position onto the first three constructor parameters;
        // di.instance() then resolves the fourth by its inferred type and throws if the container
        // has no binding for it.
        return SelectableProgrammeSectionTileBuilder(
            arg.m1, arg.m2, arg.m3, di.instance()
        )
    }
}
