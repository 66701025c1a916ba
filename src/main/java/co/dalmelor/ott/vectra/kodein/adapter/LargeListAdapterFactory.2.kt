/*
 * Builds a LargeListAdapter typed to LargeCellView cells around the given programme tap action,
 * creating a new adapter per call without using the binding context.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.shared.adapter.LargeListAdapter
import co.dalmelor.ott.vectra.usecase.shared.cell.large.LargeCellView
import co.dalmelor.ott.vectra.usecase.shared.cell.large.OnProgrammeLargeTapAction
import org.kodein.di.bindings.BindingDI

internal val LargeListAdapterFactory = { _: BindingDI<Any>, onLargeTapAction: OnProgrammeLargeTapAction ->
    LargeListAdapter<LargeCellView>(onLargeTapAction)
}
