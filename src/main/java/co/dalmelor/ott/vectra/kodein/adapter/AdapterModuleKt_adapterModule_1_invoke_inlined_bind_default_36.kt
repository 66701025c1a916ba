/*
 * Type token naming DeviceRecordingsSectionAdapter, which lets Kodein match a binding or retrieval
 * against exactly that class.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.shared.adapter.recording.DeviceRecordingsSectionAdapter
import org.kodein.type.TypeReference

internal class AdapterModuleKt_adapterModule_1_invoke_inlined_bind_default_36 : TypeReference<DeviceRecordingsSectionAdapter>()
