/*
 * Captures ListAdapter<ProgrammeLargeTile, LargeCellView>, keeping both type arguments past
 * erasure so Kodein can match this exact parameterization.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.home.model.ProgrammeLargeTile
import co.dalmelor.ott.vectra.usecase.shared.cell.large.LargeCellView
import org.kodein.type.TypeReference

internal class AdapterModuleKt_adapterModule_1_invoke_inlined_bind_default_5 : TypeReference<ListAdapter<ProgrammeLargeTile, LargeCellView>>()
