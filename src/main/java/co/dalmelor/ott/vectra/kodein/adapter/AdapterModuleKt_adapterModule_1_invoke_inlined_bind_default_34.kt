/*
 * TypeReference for TvRecordingSectionAdapter, which needs a subclass because generic type
 * arguments are otherwise erased at runtime.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.shared.adapter.recording.TvRecordingSectionAdapter
import org.kodein.type.TypeReference

internal class AdapterModuleKt_adapterModule_1_invoke_inlined_bind_default_34 : TypeReference<TvRecordingSectionAdapter>()
