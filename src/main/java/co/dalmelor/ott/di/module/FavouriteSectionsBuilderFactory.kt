/*
 * Builds a SectionsBuilderImpl for favourites lists whose tiles can be selected. The caller's
 * three tap actions and selecting-mode provider are packed into an M4 and passed as the argument
 * to the SectionBuilderFactory binding tagged SELECTABLE_SECTION_BUILDER_FACTORY. The factory
 * returned is then paired with the caller's coroutine scope.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.di.util.tuple4.M4
import co.dalmelor.ott.vectra.usecase.base.edit.SelectingModeProvider
import co.dalmelor.ott.vectra.usecase.favourites.list.OnSelectableChannelTapAction
import co.dalmelor.ott.vectra.usecase.favourites.list.OnSelectableProgrammeTapAction
import co.dalmelor.ott.vectra.usecase.favourites.list.OnSelectableVodTapAction
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.builder.SectionsBuilderImpl
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.builder.favourites.FavouriteSectionsBuilderParameters
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.main.factory.SectionBuilderFactory
import org.kodein.di.bindings.BindingDI
import org.kodein.type.generic

/**
 * Implementing the two-argument function type lets this object be passed wherever such a function
 * is expected, and since it holds no state one instance serves every call.
 */
object FavouriteSectionsBuilderFactory :
    (BindingDI<Any>, FavouriteSectionsBuilderParameters) -> SectionsBuilderImpl {
    override fun invoke(
        di: BindingDI<Any>,
        parameters: FavouriteSectionsBuilderParameters
    ): SectionsBuilderImpl {
        // Kodein picks the factory by argument type and tag, so the full generic M4 type, the tag
        // and the order of the M4's fields must all match the binding.
        return SectionsBuilderImpl(
            di.directDI.Instance(
                generic<M4<
                        OnSelectableChannelTapAction,
                        OnSelectableProgrammeTapAction,
                        OnSelectableVodTapAction,
                        SelectingModeProvider
                        >>(),
                generic<SectionBuilderFactory>(),
                "SELECTABLE_SECTION_BUILDER_FACTORY",
                M4(
                    parameters.onChannelAction,
                    parameters.onProgrammeAction,
                    parameters.onVodAction,
                    parameters.selectingModeProvider
                )
            ),
            parameters.coroutineScope
        )
    }
}
