/*
 * Adds no binding of its own: all of it comes from BaseVodViewHolder, and this class only names
 * itemVodIv as the view that shows the poster.
 */
package co.dalmelor.ott.android.vectra.view.shared.holder

import android.view.View
import android.widget.ImageView
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.util.RemoteImageLoader

class VodViewHolder(
    remoteImageLoader: RemoteImageLoader,
    itemView: View
) : BaseVodViewHolder(remoteImageLoader, itemView) {

    override val vodImageView: ImageView
        get() = itemView.findViewById(R.id.itemVodIv)
}
