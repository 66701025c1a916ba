/*
 * Captures LargeListAdapter<LargeCellView> as a runtime type token, keeping the cell view argument
 * past erasure.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.shared.adapter.LargeListAdapter
import co.dalmelor.ott.vectra.usecase.shared.cell.large.LargeCellView

import org.kodein.type.TypeReference

internal class AdapterModuleFactory10 : TypeReference<LargeListAdapter<LargeCellView>>()
