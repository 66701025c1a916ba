/*
 * Builds a SectionBuilderFactoryImpl for selectable sections, where channel, programme and vod
 * cells react to taps through selection-aware actions and a SelectingModeProvider is passed along.
 * Like the normal variant, it is a function object invoked from a Kodein binding. It requests five
 * builders and passes them positionally to the factory constructor.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.di.util.tuple4.M4
import co.dalmelor.ott.vectra.usecase.base.edit.SelectingModeProvider
import co.dalmelor.ott.vectra.usecase.favourites.list.OnSelectableChannelTapAction
import co.dalmelor.ott.vectra.usecase.favourites.list.OnSelectableProgrammeTapAction
import co.dalmelor.ott.vectra.usecase.favourites.list.OnSelectableVodTapAction
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.main.factory.SectionBuilderFactoryImpl
import org.kodein.di.bindings.BindingDI
import org.kodein.di.instance

internal object SelectableSectionBuilderFactory :
    (BindingDI<Any>, M4<OnSelectableChannelTapAction, OnSelectableProgrammeTapAction, OnSelectableVodTapAction, SelectingModeProvider>) -> SectionBuilderFactoryImpl {
    /**
     * Unlike the normal variant, the fifth slot is also resolved under the selectable tag with the
     * full four-element argument, so the SelectingModeProvider reaches every builder. Here the
     * fourth tuple element is a provider rather than a banner action.
     */
    override fun invoke(binding: BindingDI<Any>, tuple: M4<OnSelectableChannelTapAction, OnSelectableProgrammeTapAction, OnSelectableVodTapAction, SelectingModeProvider>): SectionBuilderFactoryImpl {
        // Each lookup's type comes from the constructor parameter it fills, so the five identical
        // tag and argument pairs still pick separate bindings. Every one must be registered for an
        // M4 of these exact element types, or resolution fails when invoke runs.
        return SectionBuilderFactoryImpl(
            binding.instance(
                "SELECTABLE_SECTION_BUILDER",
                arg = M4(
                    tuple.m1,
                    tuple.m2,
                    tuple.m3,
                    tuple.m4
                )
            ),
            binding.instance(
                "SELECTABLE_SECTION_BUILDER",
                arg = M4(
                    tuple.m1,
                    tuple.m2,
                    tuple.m3,
                    tuple.m4
                )
            ),
            binding.instance(
                "SELECTABLE_SECTION_BUILDER",
                arg = M4(
                    tuple.m1,
                    tuple.m2,
                    tuple.m3,
                    tuple.m4
                )
            ),
            binding.instance(
                "SELECTABLE_SECTION_BUILDER",
                arg = M4(
                    tuple.m1,
                    tuple.m2,
                    tuple.m3,
                    tuple.m4
                )
            ),
            binding.instance(
                "SELECTABLE_SECTION_BUILDER",
                arg = M4(
                    tuple.m1,
                    tuple.m2,
                    tuple.m3,
                    tuple.m4
                )
            )
        )
    }

}
