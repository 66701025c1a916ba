/*
 * Section row inside a nested list: a header title above an inner grid of channel tiles. The
 * grid's layout manager is built once per holder in init with columnNum columns. setViewPool can
 * then share recycled tile views across sections. Each setChannels call loads the channels into
 * the given list adapter and attaches a new recycler adapter built on it.
 */
package co.dalmelor.ott.android.vectra.view.holders

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.util.RemoteImageLoader
import co.dalmelor.ott.android.vectra.common.view.base.recycler.holder.nested.NestedViewHolder
import co.dalmelor.ott.android.vectra.view.channels.recycler.NonSelectableChannelsRecyclerAdapter
import co.dalmelor.ott.vectra.usecase.channel.list.section.ChannelSectionView
import co.dalmelor.ott.vectra.usecase.channel.model.ChannelTile
import co.dalmelor.ott.vectra.usecase.shared.adapter.ChannelListAdapter

class ChannelSectionViewHolder(
        private val remoteImageLoader: RemoteImageLoader,
        columnNum: Int,
        private val lifecycle: Lifecycle,
        itemView: View,
                              ): NestedViewHolder(itemView), ChannelSectionView {

    init {
        // columnNum becomes the span count; GridLayoutManager rejects values below 1.
        val channelSectionLayoutManager = GridLayoutManager(itemView.context, columnNum)
                .apply {
                    // When the row is about to scroll into view, the first 7 inner tiles are
                    // prepared ahead of time.
                    setInitialPrefetchItemCount(7)
                }
        itemView.findViewById<RecyclerView>(R.id.itemChannelsSectionChannelsRv).apply {
            // This tells the inner RecyclerView that changes to its adapter's content do not
            // change its own size.
            setHasFixedSize(true)
            layoutManager = channelSectionLayoutManager
        }
    }

    /**
     * A shared pool lets tiles scrolled out of one section be reused by another section.
     */
    override fun setViewPool(pool: RecyclerView.RecycledViewPool) {
        itemView.findViewById<RecyclerView>(R.id.itemChannelsSectionChannelsRv)
                .setRecycledViewPool(pool)
    }

    override fun setChannels(channelListAdapter: ChannelListAdapter, channels: List<ChannelTile>) {
        // The items are replaced before the new adapter is created, so the adapter sees the
        // current channels when it is attached.
        channelListAdapter.replaceItems(channels)
        // A new adapter is built on every bind. It reuses the given list adapter and the holder's
        // lifecycle and image loader.
        val channelAdapter = NonSelectableChannelsRecyclerAdapter(
                remoteImageLoader = remoteImageLoader,
                lifecycle = lifecycle,
                listAdapter = channelListAdapter
                                                                 )
        itemView.findViewById<RecyclerView>(R.id.itemChannelsSectionChannelsRv).adapter = channelAdapter

    }

    override fun setChannelSectionTitle(title: String) {
        itemView.findViewById<TextView>(R.id.itemChannelsSectionHeaderTv).text = title
    }
}
