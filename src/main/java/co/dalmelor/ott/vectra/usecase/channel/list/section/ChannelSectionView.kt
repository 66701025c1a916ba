/*
 * A titled row of channels, filled by handing it a ChannelListAdapter together with the tiles that
 * adapter shows.
 */
package co.dalmelor.ott.vectra.usecase.channel.list.section

import co.dalmelor.ott.vectra.usecase.channel.model.ChannelTile
import co.dalmelor.ott.vectra.usecase.shared.adapter.ChannelListAdapter

interface ChannelSectionView {
    fun setChannelSectionTitle(title: String)

    /**
     * Shows the channels through a new adapter.
     */
    fun setChannels(channelListAdapter: ChannelListAdapter, channels: List<ChannelTile>)
}
