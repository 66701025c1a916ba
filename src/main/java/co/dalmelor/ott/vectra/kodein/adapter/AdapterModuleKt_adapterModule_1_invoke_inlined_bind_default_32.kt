/*
 * Type token for RecordingSectionAdapter, read reflectively from the declared superclass of this
 * empty class.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.shared.adapter.recording.RecordingSectionAdapter
import org.kodein.type.TypeReference

internal class AdapterModuleKt_adapterModule_1_invoke_inlined_bind_default_32 : TypeReference<RecordingSectionAdapter>()
