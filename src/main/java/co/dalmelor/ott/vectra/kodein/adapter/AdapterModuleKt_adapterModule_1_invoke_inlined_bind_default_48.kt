/*
 * Captures TvEpgProgrammesListAdapter as a Kodein TypeReference keyed by that exact class.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TvEpgProgrammesListAdapter
import org.kodein.type.TypeReference

internal class AdapterModuleKt_adapterModule_1_invoke_inlined_bind_default_48 : TypeReference<TvEpgProgrammesListAdapter>()
