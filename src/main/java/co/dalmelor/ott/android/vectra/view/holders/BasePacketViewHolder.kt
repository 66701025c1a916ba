/*
 * Base for packet cells: the image and title setters do nothing here, so subclasses override only
 * what their layout shows, while tap handling is shared.
 */
package co.dalmelor.ott.android.vectra.view.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import co.dalmelor.ott.vectra.usecase.packets.model.PacketCellView

abstract class BasePacketViewHolder(
        itemView: View,
                                   ): RecyclerView.ViewHolder(itemView), PacketCellView {

    override fun setPacketImageUrl(imageUrl: String?) {}

    override fun setPacketTitle(title: String?) {}

    override fun setOnTapPacketAction(action: () -> Unit) {
        // The whole item view is the tap target. A later call replaces the earlier action.
        itemView.setOnClickListener { action() }
    }

}
