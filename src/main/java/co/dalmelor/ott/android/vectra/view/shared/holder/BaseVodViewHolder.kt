/*
 * Holds the binding shared by VOD rows: tap handling, the poster image and an availability marker.
 * Subclasses only say which ImageView shows the poster. Poster URLs pass through ImageScaler,
 * using this holder's context, before the image loader puts them into that view.
 */
package co.dalmelor.ott.android.vectra.view.shared.holder

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.util.ImageScaler
import co.dalmelor.ott.android.vectra.common.util.RemoteImageLoader
import co.dalmelor.ott.vectra.usecase.shared.cell.vod.VodWithImageCellView
import unnamed.makeGone
import unnamed.makeVisible

abstract class BaseVodViewHolder(
    private val remoteImageLoader: RemoteImageLoader,
    itemView: View
) : RecyclerView.ViewHolder(itemView), VodWithImageCellView, ImageScaler {

    override fun scaleContext(): Context = itemView.context

    /**
     * Replaces any earlier click listener on the row, so a recycled holder never keeps a previous
     * item's action.
     */
    override fun setOnTapAction(action: () -> Unit) {
        itemView.setOnClickListener { action() }
    }

    /**
     * A non-null URL is rescaled for a 120 by 180 dp poster. A null URL stays null, so the loader
     * shows the vertical placeholder as fallback. The same drawable is used while loading and on
     * error.
     */
    override fun setBackgroundImageUrl(backgroundImageUrl: String?) {
        remoteImageLoader.loadDrawableInto(
            url = backgroundImageUrl?.applyScaleToUrlInDp(VOD_IMAGE_WIDTH_IN_DP, VOD_IMAGE_HEIGHT_IN_DP),
            imageView = vodImageView,
            placeholderResId = R.drawable.ic_vod_vertical_placeholder,
            errorResId = R.drawable.ic_vod_vertical_placeholder,
            fallbackResId = R.drawable.ic_vod_vertical_placeholder
        )
    }

    /**
     * The marker is looked up by id on each call, so it must exist in every subclass layout.
     */
    override fun showAvailableView() {
        itemView.findViewById<ImageView>(R.id.itemVodAvailableIv).makeVisible()
    }

    override fun hideAvailableView() {
        itemView.findViewById<ImageView>(R.id.itemVodAvailableIv).makeGone()
    }

    /**
     * Read on each setBackgroundImageUrl call, so subclasses can return a fresh findViewById
     * lookup.
     */
    abstract val vodImageView: ImageView

    companion object {
        private const val VOD_IMAGE_WIDTH_IN_DP = 120
        private const val VOD_IMAGE_HEIGHT_IN_DP = 180
    }
}
