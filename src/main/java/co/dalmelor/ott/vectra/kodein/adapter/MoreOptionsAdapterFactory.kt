/*
 * Kodein factory that wraps the caller's OnMoreOptionsTapAction in a new MoreOptionsAdapter.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.moreOptions.base.list.MoreOptionsAdapter
import co.dalmelor.ott.vectra.usecase.moreOptions.base.list.OnMoreOptionsTapAction

import org.kodein.di.bindings.BindingDI

internal object MoreOptionsAdapterFactory : (BindingDI<Any>, OnMoreOptionsTapAction) -> MoreOptionsAdapter {
    /**
     * The binding context is ignored, and only the tap action reaches the adapter.
     */
    override fun invoke(bindingDI: BindingDI<Any>, action: OnMoreOptionsTapAction): MoreOptionsAdapter {
        return MoreOptionsAdapter(action)
    }
}
