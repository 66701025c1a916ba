/*
 * Shows a single remote icon, loaded through the Coil-based loader into the item's icon view.
 */
package co.dalmelor.ott.android.vectra.view.holders

import android.content.Context
import android.view.View
import android.widget.ImageView

import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.util.coil.CoilRemoteImageLoader
import co.dalmelor.ott.android.vectra.common.view.base.recycler.holder.BaseViewHolder

class ExtendedInfoIconViewHolder(
    itemView: View,
    private val coilRemoteImageLoader: CoilRemoteImageLoader,
    private val context: Context
) : BaseViewHolder(itemView) {

    /**
     * The context passed to the constructor is used for loading, not itemView.context.
     */
    fun setIcon(iconUrl: String) {
        coilRemoteImageLoader.loadInto(iconUrl, itemView.findViewById<ImageView>(R.id.item_icon), context)
    }
}
