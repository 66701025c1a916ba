/*
 * Kodein factory that builds a PacketsListAdapter around the OnPacketTapAction given as the
 * binding argument.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.packets.list.OnPacketTapAction
import co.dalmelor.ott.vectra.usecase.packets.list.PacketsListAdapter

import org.kodein.di.bindings.BindingDI

internal object PacketsListAdapterFactory : (BindingDI<Any>, OnPacketTapAction) -> PacketsListAdapter {
    /**
     * The DI context is not read.
     */
    override fun invoke(bindingDI: BindingDI<Any>, onTapAction: OnPacketTapAction): PacketsListAdapter {
        return PacketsListAdapter(onTapAction)
    }
}
