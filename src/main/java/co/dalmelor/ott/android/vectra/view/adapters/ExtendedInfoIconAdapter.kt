/*
 * Shows a fixed list of icon URLs in a RecyclerView, one item_extended_info_icon view per URL,
 * with each holder drawing its URL through the shared Coil loader.
 */
package co.dalmelor.ott.android.vectra.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.util.coil.CoilRemoteImageLoader
import co.dalmelor.ott.android.vectra.view.holders.ExtendedInfoIconViewHolder

class ExtendedInfoIconAdapter(
    private val coilRemoteImageLoader: CoilRemoteImageLoader,
    private val iconUrls: List<String>
) :
    RecyclerView.Adapter<ExtendedInfoIconViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ExtendedInfoIconViewHolder {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself; the
        // parent is still passed so the layout params resolve against it.
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_extended_info_icon, parent, false)

        return ExtendedInfoIconViewHolder(itemView, coilRemoteImageLoader, parent.context)
    }

    override fun onBindViewHolder(holder: ExtendedInfoIconViewHolder, position: Int) {
        holder.setIcon(iconUrls[position])
    }

    /**
     * An empty URL list yields zero rows.
     */
    override fun getItemCount(): Int {
        return iconUrls.size
    }
}
