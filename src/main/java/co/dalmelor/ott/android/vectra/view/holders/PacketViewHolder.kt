/*
 * Shows a packet's image in a row built on BasePacketViewHolder. The RemoteImageLoader comes from
 * the Kodein container on DIProvider.di rather than through the constructor.
 */
package co.dalmelor.ott.android.vectra.view.holders

import android.view.View
import android.widget.ImageView

import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.di.DIProvider
import co.dalmelor.ott.android.vectra.common.util.RemoteImageLoader

import org.kodein.di.instance

class PacketViewHolder(itemView: View) : BasePacketViewHolder(itemView) {

    /**
     * Kodein's delegate resolves this on first access, so DIProvider.di must be set up before the
     * first image is bound.
     */
    private val remoteImageLoader: RemoteImageLoader by DIProvider.di.instance()

    override fun setPacketImageUrl(imageUrl: String?) {
        itemView.findViewById<ImageView>(R.id.itemPacketImageIv).apply {
            remoteImageLoader.loadDrawableInto(
                imageUrl,
                this,
                R.drawable.background_with_icon_placeholder,
                R.drawable.background_with_icon_placeholder,
                R.drawable.background_with_icon_placeholder
            )
        }
    }
}
