/*
 * Keeps TvRecordingListAdapter visible to Kodein at runtime through this TypeReference subclass's
 * generic signature.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.shared.adapter.recording.TvRecordingListAdapter
import org.kodein.type.TypeReference

internal class AdapterModuleKt_adapterModule_1_invoke_inlined_bind_default_33 : TypeReference<TvRecordingListAdapter>()
