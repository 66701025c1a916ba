package co.dalmelor.ott.vectra.usecase.channel.list.channel

import co.dalmelor.ott.vectra.usecase.shared.adapter.ChannelListAdapter

/**
 * Makes one channel adapter for each channel section.
 */
interface ChannelListAdapterFactory {
    fun createAdapter(): ChannelListAdapter
}
