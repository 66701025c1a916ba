/*
 * Creates the recommended programmes list adapter and hands it a tap action typed on
 * ProgrammeTile.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile
import co.dalmelor.ott.vectra.usecase.shared.adapter.recommended.RecommendedProgrammeListAdapter
import org.kodein.di.bindings.BindingDI

internal object RecommendedProgrammeListAdapterFactory {
    /**
     * Each call builds a separate adapter, so no adapter state is shared between callers.
     */
    operator fun invoke(di: BindingDI<*>, onTapAction: OnTapAction<ProgrammeTile>): RecommendedProgrammeListAdapter =
        RecommendedProgrammeListAdapter(
            onTapAction
        )
}
