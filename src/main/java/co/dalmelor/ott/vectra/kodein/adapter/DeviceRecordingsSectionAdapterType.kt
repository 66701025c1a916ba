/*
 * Provides a named Kodein type token whose generic superclass argument is
 * DeviceRecordingsSectionAdapter.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.shared.adapter.recording.DeviceRecordingsSectionAdapter
import org.kodein.type.TypeReference

internal class DeviceRecordingsSectionAdapterType : TypeReference<DeviceRecordingsSectionAdapter>()
