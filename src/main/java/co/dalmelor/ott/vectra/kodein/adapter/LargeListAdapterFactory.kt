/*
 * Gives Kodein a factory that builds a LargeListAdapter for LargeCellView cells, bound to a tap
 * action over ProgrammeLargeTile items.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import co.dalmelor.ott.vectra.usecase.home.model.ProgrammeLargeTile
import co.dalmelor.ott.vectra.usecase.shared.adapter.LargeListAdapter
import co.dalmelor.ott.vectra.usecase.shared.cell.large.LargeCellView
import org.kodein.di.bindings.BindingDI

internal object LargeListAdapterFactory :
    (BindingDI<*>, OnTapAction<ProgrammeLargeTile>) -> LargeListAdapter<LargeCellView> {

    override fun invoke(
        factory: BindingDI<*>,
        onProgrammeLargeTapAction: OnTapAction<ProgrammeLargeTile>
    ): LargeListAdapter<LargeCellView> {
        // The explicit type argument fixes the cell view to LargeCellView, whatever tap action the
        // caller passes.
        return LargeListAdapter<LargeCellView>(onProgrammeLargeTapAction)
    }
}
