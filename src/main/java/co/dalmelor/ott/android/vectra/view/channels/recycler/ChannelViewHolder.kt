/*
 * Base view holder for a channel tile that fills in the tile's title text and logo image when the
 * cell view interface asks for them. Subclasses decide how the holder is built.
 */
package co.dalmelor.ott.android.vectra.view.channels.recycler

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.util.RemoteImageLoader
import co.dalmelor.ott.vectra.usecase.base.channel.BaseChannelCellView

abstract class ChannelViewHolder(
    private val remoteImageLoader: RemoteImageLoader,
    itemView: View
) : RecyclerView.ViewHolder(itemView), BaseChannelCellView {

    override fun setChannelTitle(title: String) {
        itemView.apply {
            // Looks up the title view again on every call instead of caching it.
            findViewById<TextView>(R.id.itemChannelTileTitleTv).text = title
        }
    }

    /**
     * The same placeholder drawable is passed for the loading, fallback and error slots, so in
     * each of those states the tile shows that placeholder.
     */
    override fun setChannelLogoUrl(logoUrl: String?) {
        remoteImageLoader.loadDrawableInto(
            url = logoUrl,
            imageView = itemView.findViewById<ImageView>(R.id.itemChannelTileLogoIv),
            placeholderResId = R.drawable.ic_channel_placeholder,
            fallbackResId = R.drawable.ic_channel_placeholder,
            errorResId = R.drawable.ic_channel_placeholder
        )
    }

}
