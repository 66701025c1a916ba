/*
 * No-argument Kodein provider for TvRecordingSectionAdapter.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.shared.adapter.recording.TvRecordingSectionAdapter

import org.kodein.di.bindings.NoArgBindingDI

internal object TvRecordingSectionAdapterProvider : (NoArgBindingDI<Any>) -> TvRecordingSectionAdapter {
    /**
     * Returns a new adapter on each call and reads nothing from the DI context.
     */
    override fun invoke(bindingDI: NoArgBindingDI<Any>): TvRecordingSectionAdapter {
        return TvRecordingSectionAdapter()
    }
}
