/*
 * Captures RecordingListAdapter as a Kodein TypeReference, identifying a binding by that exact
 * type.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.shared.adapter.recording.RecordingListAdapter
import org.kodein.type.TypeReference

internal class AdapterModuleKt_adapterModule_1_invoke_inlined_bind_default_31 : TypeReference<RecordingListAdapter>()
