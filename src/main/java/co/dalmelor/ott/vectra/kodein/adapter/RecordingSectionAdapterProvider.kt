/*
 * No-argument Kodein provider for RecordingSectionAdapter.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.shared.adapter.recording.RecordingSectionAdapter

import org.kodein.di.bindings.NoArgBindingDI

internal object RecordingSectionAdapterProvider : (NoArgBindingDI<Any>) -> RecordingSectionAdapter {
    /**
     * Builds a new adapter on each call and takes nothing from the DI context.
     */
    override fun invoke(bindingDI: NoArgBindingDI<Any>): RecordingSectionAdapter {
        return RecordingSectionAdapter()
    }
}
