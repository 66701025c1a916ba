/*
 * Captures LargeListAdapter parameterised with LargeCellView, keeping the generic argument that
 * erasure would otherwise drop from a plain class reference.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.shared.adapter.LargeListAdapter
import co.dalmelor.ott.vectra.usecase.shared.cell.large.LargeCellView
import org.kodein.type.TypeReference

internal class AdapterModuleFactory12: TypeReference<LargeListAdapter<LargeCellView>>()
