/*
 * Builds a new ChannelListAdapter on each Kodein factory lookup, giving it the caller's channel
 * tap action as the only constructor argument.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.channel.list.channel.OnChannelTapAction
import co.dalmelor.ott.vectra.usecase.shared.adapter.ChannelListAdapter
import org.kodein.di.bindings.BindingDI

internal object ChannelListAdapterFactory : (BindingDI<*>, OnChannelTapAction) -> ChannelListAdapter {
    override fun invoke(factory: BindingDI<*>, onChannelTapAction: OnChannelTapAction): ChannelListAdapter {
        return ChannelListAdapter(onChannelTapAction)
    }
}
