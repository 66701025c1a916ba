/*
 * Binds one VOD carousel slide: a background image, a title-treatment image drawn over it, and a
 * play button that reports the slide's tile to the presenter. Both images are loaded through
 * RemoteImageLoader. ImageScaler gets the item view's context through scaleContext.
 */
package co.dalmelor.ott.android.vectra.view.holders

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.util.ImageScaler
import co.dalmelor.ott.android.vectra.common.util.RemoteImageLoader
import co.dalmelor.ott.android.vectra.common.view.base.recycler.holder.BaseViewHolder
import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import co.dalmelor.ott.vectra.usecase.vod.VodCarouselCellView
import co.dalmelor.ott.vectra.usecase.vod.VodCarouselTile

class VodCarouselViewHolder(
    private val remoteImageLoader: RemoteImageLoader,
    itemView: View
) : BaseViewHolder(itemView), VodCarouselCellView, ImageScaler {

    override fun setImage(imageUrl: String?) {
        itemView.findViewById<ImageView>(R.id.itemVodCarouselCarouselIv).let {
            // background_placeholder is passed for all three drawable arguments, unlike the title
            // image.
            remoteImageLoader.loadDrawableInto(
                imageUrl,
                it,
                R.drawable.background_placeholder,
                R.drawable.background_placeholder,
                R.drawable.background_placeholder
            )
        }
    }

    override fun setTitleImage(imageUrl: String?) {
        itemView.findViewById<ImageView>(R.id.itemVodCarouselTitleTreatmentIv).let {
            // The title image passes a transparent drawable for all three arguments, so whatever
            // the loader shows in place of the image leaves the background visible.
            remoteImageLoader.loadDrawableInto(
                imageUrl,
                it,
                R.drawable.background_transparent,
                R.drawable.background_transparent,
                R.drawable.background_transparent
            )
        }
    }

    override fun scaleContext(): Context = itemView.context

    override fun setOnTapAction(action: OnTapAction<VodCarouselTile>, vodCarouselTile: VodCarouselTile) {
        // Only the play button gets a listener, so a tap elsewhere on the slide does nothing in
        // this holder.
        itemView.findViewById<Button>(R.id.itemVodCarouselPlayBtn).setOnClickListener { action.onTap(vodCarouselTile) }
    }
}
