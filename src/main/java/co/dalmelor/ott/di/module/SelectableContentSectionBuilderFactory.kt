/*
 * Builds a SelectableContentSectionBuilder purely from its factory argument and takes nothing from
 * the container. The selectable channel, programme and VOD tap actions and the selecting mode
 * provider all arrive packed in one M4.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.di.util.tuple4.M4
import co.dalmelor.ott.vectra.usecase.base.edit.SelectingModeProvider
import co.dalmelor.ott.vectra.usecase.favourites.list.OnSelectableChannelTapAction
import co.dalmelor.ott.vectra.usecase.favourites.list.OnSelectableProgrammeTapAction
import co.dalmelor.ott.vectra.usecase.favourites.list.OnSelectableVodTapAction
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.builder.SelectableContentSectionBuilder
import org.kodein.di.bindings.BindingDI

/**
 * Kodein factory creating a [SelectableContentSectionBuilder] from the selectable tap actions
 * and the selecting mode provider.
 */
internal object SelectableContentSectionBuilderFactory : (BindingDI<*>, M4<OnSelectableChannelTapAction, OnSelectableProgrammeTapAction, OnSelectableVodTapAction, SelectingModeProvider>) -> SelectableContentSectionBuilder {
    /**
     * The tuple is unpacked by position, m1 to m4, into the constructor, so callers must pack the
     * channel, programme and VOD actions and then the mode provider in exactly that order.
     */
    override operator fun invoke(
        factory: BindingDI<*>,
        arg: M4<OnSelectableChannelTapAction, OnSelectableProgrammeTapAction, OnSelectableVodTapAction, SelectingModeProvider>
    ): SelectableContentSectionBuilder = SelectableContentSectionBuilder(
        arg.m1,
        arg.m2,
        arg.m3,
        arg.m4
    )
}
