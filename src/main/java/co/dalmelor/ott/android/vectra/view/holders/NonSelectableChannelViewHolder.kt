/*
 * Binds one channel tile cell. A tap anywhere on the row sends the bound tile to a caller-supplied
 * action, and a lock image inside the row is shown or hidden to mark the channel as not available.
 * The image loader is handed on to ChannelViewHolder.
 */
package co.dalmelor.ott.android.vectra.view.holders

import android.view.View
import android.widget.ImageView

import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.util.RemoteImageLoader
import co.dalmelor.ott.android.vectra.view.channels.recycler.ChannelViewHolder
import co.dalmelor.ott.vectra.usecase.channel.list.channel.ChannelCellView
import co.dalmelor.ott.vectra.usecase.channel.model.ChannelTile

import unnamed.makeGone
import unnamed.makeVisible

class NonSelectableChannelViewHolder(
    remoteImageLoader: RemoteImageLoader,
    itemView: View
) : ChannelViewHolder(remoteImageLoader, itemView), ChannelCellView {

    override fun setOnTapAction(action: (ChannelTile) -> Unit, item: ChannelTile) {
        // A new listener replaces the one from any earlier bind, so a recycled row reports only
        // the tile it was last given.
        itemView.setOnClickListener { action(item) }
    }

    override fun showNotAvailableView() {
        // The lock view is looked up on every call rather than cached.
        itemView.findViewById<ImageView>(R.id.itemChannelTileLockIv)
            .makeVisible()
    }

    override fun hideNotAvailableView() {
        itemView.findViewById<ImageView>(R.id.itemChannelTileLockIv)
            .makeGone()
    }
}
