/*
 * Binds one Emission into a future-emission row. The title and subtitle go to two text views, and
 * the channel logo is loaded remotely into the icon image, which is also a tap target. Three
 * separate click listeners send taps to the click handler: the icon reports the channel, the more
 * button reports the programme, and the row itself reports both ids.
 */
package co.dalmelor.ott.android.vectra.view.holders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.util.RemoteImageLoader
import co.dalmelor.ott.android.vectra.common.view.base.recycler.holder.replacing.ItemViewHolder
import co.dalmelor.ott.android.vectra.view.details.programme.futureEmissionsRecycler.clickHandlers.FutureEmmisionItemElementsClickHandler
import co.dalmelor.ott.vectra.usecase.home.model.Emission

class FutureEmissionsViewHolder(
    itemView: View,
    private val remoteImageLoader: RemoteImageLoader,
    private val futureEmissionItemElementsClickHandler: FutureEmmisionItemElementsClickHandler
) : ItemViewHolder<Emission>(itemView) {

    /**
     * Each bind sets all three listeners again. A view holds only one click listener, so a
     * recycled row swaps the old closures for ones over the current item's ids and never reports a
     * previous item.
     */
    override fun bind(item: Emission) {

        itemView.findViewById<TextView>(R.id.itemFutureEmissionProgrammeTitleTv).text = item.title
        itemView.findViewById<TextView>(R.id.itemFutureEmissionProgrammeDescriptionTv).text =
            item.subtitle
        itemView.findViewById<ImageView>(R.id.itemFutureEmissionProgrammeIconIv).setOnClickListener {
            futureEmissionItemElementsClickHandler.onLogoClicked(item.channelUuid)
        }
        itemView.findViewById<ImageView>(R.id.itemFutureEmissionProgrammeMoreIv).setOnClickListener {
            futureEmissionItemElementsClickHandler.onMoreButtonClicked(item.programmeUuid)
        }
        itemView.setOnClickListener {
            futureEmissionItemElementsClickHandler.onRowClicked(item.channelUuid, item.programmeUuid)
        }
        val logoUrl = item.logoUrl
        // The same channel placeholder is given for loading, error and fallback, so whichever case
        // the loader hits, the icon shows the one generic channel drawable.
        remoteImageLoader.loadDrawableInto(logoUrl, itemView.findViewById<ImageView>(R.id.itemFutureEmissionProgrammeIconIv),
            placeholderResId = R.drawable.ic_channel_placeholder,
            errorResId = R.drawable.ic_channel_placeholder,
            fallbackResId = R.drawable.ic_channel_placeholder)
    }
}
