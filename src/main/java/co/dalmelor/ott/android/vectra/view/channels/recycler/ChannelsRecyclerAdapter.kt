/*
 * Generic base for channel tile adapters: it links a list adapter to the lifecycle and fixes the
 * row layout, so subclasses only have to create the matching view holder.
 */
package co.dalmelor.ott.android.vectra.view.channels.recycler

import androidx.lifecycle.Lifecycle

import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.view.base.recycler.LifecycleObservingRecyclerAdapter
import co.dalmelor.ott.android.vectra.common.view.fragment.base.shared.DIProvided
import co.dalmelor.ott.vectra.list.adapter.ListAdapter

abstract class ChannelsRecyclerAdapter<ChannelTileType, ChannelCellViewType, ViewHolderType : ChannelViewHolder>(
    listAdapter: ListAdapter<ChannelTileType, ChannelCellViewType>,
    lifecycle: Lifecycle
) :
    LifecycleObservingRecyclerAdapter<ChannelTileType, ChannelCellViewType, ViewHolderType>(
        listAdapter,
        lifecycle
    ), DIProvided {

    /**
     * Every view type inflates the same channel tile layout.
     */
    override fun getViewHolderLayoutId(viewType: Int): Int {
        return R.layout.item_channel_tile
    }
}
