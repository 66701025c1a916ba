/*
 * Captures ButtonListAdapter as a Kodein TypeReference used for binding lookup.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.shared.adapter.ButtonListAdapter
import org.kodein.type.TypeReference

internal class AdapterModuleKt_adapterModule_1_invoke_inlined_bind_default_58 : TypeReference<ButtonListAdapter>()
