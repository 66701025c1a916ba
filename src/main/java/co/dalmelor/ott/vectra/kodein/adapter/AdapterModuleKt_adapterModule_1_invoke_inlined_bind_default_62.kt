/*
 * Captures SeasonListAdapter as a Kodein type token used for binding lookup.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.shared.adapter.SeasonListAdapter
import org.kodein.type.TypeReference

internal class AdapterModuleKt_adapterModule_1_invoke_inlined_bind_default_62 : TypeReference<SeasonListAdapter>()
