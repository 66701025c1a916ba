/*
 * Kodein factory function that builds a SelectableChannelSectionTileBuilder from an M3 argument
 * typed with a titled channel section, a selectable-channel tap action and a
 * SelectingModeProvider.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.di.util.tuple3.M3
import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.vectra.usecase.base.edit.SelectingModeProvider
import co.dalmelor.ott.vectra.usecase.favourites.list.OnSelectableChannelTapAction
import co.dalmelor.ott.vectra.usecase.home.model.TitledSection
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.selectable.SelectableChannelSectionTileBuilder
import org.kodein.di.bindings.BindingDI

internal object SelectableChannelSectionTileBuilderFactory : (BindingDI<Any>, M3<TitledSection<Channel>, OnSelectableChannelTapAction, SelectingModeProvider>) -> SelectableChannelSectionTileBuilder {

    override fun invoke(di: BindingDI<Any>, params: M3<TitledSection<Channel>, OnSelectableChannelTapAction, SelectingModeProvider>): SelectableChannelSectionTileBuilder {
        // Only params is read; the three values go to the constructor in declared order, so
        // changing the M3 type argument order needs a matching change here.
        return SelectableChannelSectionTileBuilder(params.m1, params.m2, params.m3)
    }

}
