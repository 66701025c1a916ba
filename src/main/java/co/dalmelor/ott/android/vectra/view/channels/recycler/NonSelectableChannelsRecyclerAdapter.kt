/*
 * Adapter for plain channel tiles: it binds ChannelTile data through ChannelCellView and creates
 * NonSelectableChannelViewHolder rows. It is declared open so other adapters can extend it.
 */
package co.dalmelor.ott.android.vectra.view.channels.recycler

import android.view.View

import androidx.lifecycle.Lifecycle

import co.dalmelor.ott.android.vectra.common.util.RemoteImageLoader
import co.dalmelor.ott.android.vectra.view.holders.NonSelectableChannelViewHolder
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.channel.list.channel.ChannelCellView
import co.dalmelor.ott.vectra.usecase.channel.model.ChannelTile

open class NonSelectableChannelsRecyclerAdapter(
    private val remoteImageLoader: RemoteImageLoader,
    listAdapter: ListAdapter<ChannelTile, ChannelCellView>,
    lifecycle: Lifecycle
) : ChannelsRecyclerAdapter<ChannelTile, ChannelCellView, ChannelViewHolder>(
    listAdapter,
    lifecycle
) {

    /**
     * Returns the narrower holder type, which the ChannelViewHolder bound allows, and passes along
     * the image loader the holder uses for logos.
     */
    override fun createViewHolder(view: View, viewType: Int): NonSelectableChannelViewHolder {
        return NonSelectableChannelViewHolder(remoteImageLoader = remoteImageLoader, itemView = view)
    }
}
