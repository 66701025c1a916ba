/*
 * Wraps a programme tap action into a new LargeContentSectionBuilder. It takes the two-parameter
 * shape of a binding context plus an argument.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.shared.cell.large.OnProgrammeLargeTapAction
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.builder.LargeContentSectionBuilder

import org.kodein.di.bindings.BindingDI

object LargeContentSectionBuilderFactory : (BindingDI<*>, OnProgrammeLargeTapAction) -> LargeContentSectionBuilder {

    /**
     * The binding context goes unused, and each call constructs its own builder.
     */
    override fun invoke(
        factory: BindingDI<*>,
        onProgrammeTapAction: OnProgrammeLargeTapAction,
    ) = LargeContentSectionBuilder(
        onProgrammeTapAction,
    )
}
