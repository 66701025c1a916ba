/*
 * Creates a SelectableVodSectionTileBuilder on each invoke using only the three values in arg,
 * with no container lookups.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.di.util.tuple3.M3
import co.dalmelor.ott.service.vod.model.Vod
import co.dalmelor.ott.vectra.usecase.base.edit.SelectingModeProvider
import co.dalmelor.ott.vectra.usecase.favourites.list.OnSelectableVodTapAction
import co.dalmelor.ott.vectra.usecase.home.model.TitledSection
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.selectable.SelectableVodSectionTileBuilder
import org.kodein.di.bindings.BindingDI

internal object SelectableVodSectionTileBuilderFactory :
    (
    BindingDI<*>,
    M3<TitledSection<Vod>, OnSelectableVodTapAction, SelectingModeProvider>
    ) -> SelectableVodSectionTileBuilder {
    override fun invoke(
        di: BindingDI<*>,
        arg: M3<TitledSection<Vod>, OnSelectableVodTapAction, SelectingModeProvider>
    ): SelectableVodSectionTileBuilder {
        // Unlike the selectable programme factory, nothing is pulled from di, so this call cannot
        // fail on a missing binding; the arguments pass in positional order.
        return SelectableVodSectionTileBuilder(
            arg.m1, arg.m2, arg.m3
        )
    }
}
