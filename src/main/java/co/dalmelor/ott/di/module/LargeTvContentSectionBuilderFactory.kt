/*
 * Creates a LargeTvContentSectionBuilder on each factory call and passes the programme large-cell
 * interaction through unchanged.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.LargeTvContentSectionBuilder
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnProgrammeLargeInteraction

import org.kodein.di.bindings.BindingDI

object LargeTvContentSectionBuilderFactory : (BindingDI<*>, OnProgrammeLargeInteraction) -> LargeTvContentSectionBuilder {

    /**
     * The binding context is unused, and nothing is retained between calls.
     */
    override fun invoke(
        factory: BindingDI<*>,
        onProgrammeAction: OnProgrammeLargeInteraction,
    ) = LargeTvContentSectionBuilder(
        onProgrammeAction,
    )
}
