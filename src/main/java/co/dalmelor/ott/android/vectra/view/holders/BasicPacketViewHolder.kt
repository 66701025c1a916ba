/*
 * Packet cell that shows only the title, with the item view itself acting as the label.
 */
package co.dalmelor.ott.android.vectra.view.holders

import android.view.View
import android.widget.TextView

class BasicPacketViewHolder(
        itemView: View
                           ): BasePacketViewHolder(itemView) {

    override fun setPacketTitle(title: String?) {
        (itemView as? TextView)?.text = title
    }

}
