/*
 * Captures LargeListAdapter<LargeCellView> with its type argument, which a plain class literal
 * would lose to erasure, for Kodein lookup.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.shared.adapter.LargeListAdapter
import co.dalmelor.ott.vectra.usecase.shared.cell.large.LargeCellView
import org.kodein.type.TypeReference

internal class AdapterModuleKt_adapterModule_1_invoke_inlined_bind_default_6 : TypeReference<LargeListAdapter<LargeCellView>>()
