/*
 * Kodein factory that builds a ChannelSectionsListAdapter from the ChannelListAdapterFactory
 * passed as the binding argument.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.channel.list.channel.ChannelListAdapterFactory
import co.dalmelor.ott.vectra.usecase.channel.list.section.ChannelSectionsListAdapter

import org.kodein.di.bindings.BindingDI

internal object ChannelSectionsListAdapterFactory : (BindingDI<Any>, ChannelListAdapterFactory) -> ChannelSectionsListAdapter {
    /**
     * The DI context is not read, and each call returns a new adapter.
     */
    override fun invoke(noArgBindingDI: BindingDI<Any>, channelListAdapterFactory: ChannelListAdapterFactory): ChannelSectionsListAdapter {
        return ChannelSectionsListAdapter(channelListAdapterFactory)
    }
}
