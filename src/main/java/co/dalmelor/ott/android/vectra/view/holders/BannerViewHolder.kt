/*
 * Binds a banner cell: the background image, the title and the tap action each go onto views
 * looked up in itemView. As an ImageScaler it gives the item view's context for scaling.
 */
package co.dalmelor.ott.android.vectra.view.holders

import android.content.Context
import android.view.View
import android.widget.TextView
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.util.ImageScaler
import co.dalmelor.ott.android.vectra.common.util.RemoteImageLoader
import co.dalmelor.ott.android.vectra.common.view.base.recycler.holder.BaseViewHolder
import co.dalmelor.ott.vectra.usecase.shared.cell.banner.BannerCellView

class BannerViewHolder(
        private val remoteImageLoader: RemoteImageLoader,
        itemView: View
                      ) : BaseViewHolder(itemView), BannerCellView, ImageScaler {


    /**
     * The URL may be null. Placeholder, error and fallback all use the same drawable, so a
     * missing, loading or failed image all look the same.
     */
    override fun setBackgroundImageUrl(backgroundImageUrl: String?) {
        remoteImageLoader.loadDrawableInto(
                url = backgroundImageUrl,
                imageView = itemView.findViewById(R.id.itemBannerTileLogoIv),
                placeholderResId = R.drawable.background_placeholder,
                errorResId = R.drawable.background_placeholder,
                fallbackResId = R.drawable.background_placeholder
                                          )
    }

    override fun setTitle(text: String) {
        itemView.findViewById<TextView>(R.id.itemBannerTileTitleTv).text = text
    }

    override fun setOnBannerTapAction(action: () -> Unit) {
        // Setting a new listener replaces the old one, so a recycled holder only runs the action
        // of the banner bound last.
        itemView.setOnClickListener { action() }
    }

    override fun scaleContext(): Context = itemView.context
}
