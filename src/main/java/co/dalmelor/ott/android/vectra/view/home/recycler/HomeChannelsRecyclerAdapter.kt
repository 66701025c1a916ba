/*
 * Shows home-screen channel tiles in a non-selectable list. It reuses the parent adapter's binding
 * and lifecycle handling but swaps in the home tile layout and a plain non-selectable holder. The
 * image loader is kept as a property so that the holders built here share the loader passed to the
 * parent.
 */
package co.dalmelor.ott.android.vectra.view.home.recycler

import android.view.View
import androidx.lifecycle.Lifecycle
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.util.RemoteImageLoader
import co.dalmelor.ott.android.vectra.view.channels.recycler.NonSelectableChannelsRecyclerAdapter
import co.dalmelor.ott.android.vectra.view.holders.NonSelectableChannelViewHolder
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.channel.list.channel.ChannelCellView
import co.dalmelor.ott.vectra.usecase.channel.model.ChannelTile

class HomeChannelsRecyclerAdapter(
    private val remoteImageLoader: RemoteImageLoader,
    listAdapter: ListAdapter<ChannelTile, ChannelCellView>,
    lifecycle: Lifecycle
) : NonSelectableChannelsRecyclerAdapter(remoteImageLoader, listAdapter, lifecycle) {
    /**
     * Every view type gets the same home tile layout.
     */
    override fun getViewHolderLayoutId(viewType: Int): Int = R.layout.item_channel_tile_home

    override fun createViewHolder(view: View, viewType: Int): NonSelectableChannelViewHolder {
        return NonSelectableChannelViewHolder(remoteImageLoader, view)
    }
}
