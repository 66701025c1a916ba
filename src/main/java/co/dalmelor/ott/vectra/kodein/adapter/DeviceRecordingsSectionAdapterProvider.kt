/*
 * No-argument Kodein provider for DeviceRecordingsSectionAdapter.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.shared.adapter.recording.DeviceRecordingsSectionAdapter

import org.kodein.di.bindings.NoArgBindingDI

internal object DeviceRecordingsSectionAdapterProvider : (NoArgBindingDI<Any>) -> DeviceRecordingsSectionAdapter {
    /**
     * Ignores the DI context and builds a new adapter with no dependencies on each call.
     */
    override fun invoke(bindingDI: NoArgBindingDI<Any>): DeviceRecordingsSectionAdapter {
        return DeviceRecordingsSectionAdapter()
    }
}
