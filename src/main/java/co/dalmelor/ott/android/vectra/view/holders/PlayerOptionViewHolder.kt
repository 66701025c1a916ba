/*
 * Binds one player settings option: it shows the item's title, shows a tick when the item is
 * selected, and sends the whole SettingsItem to the supplied callback when its card is tapped.
 */
package co.dalmelor.ott.android.vectra.view.holders

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView

import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.view.base.recycler.holder.replacing.ItemViewHolder
import co.dalmelor.ott.vectra.usecase.base.settings.quality.SettingsItem

import unnamed.makeInvisible
import unnamed.makeVisible

class PlayerOptionViewHolder(itemView: View, private val onClickAction: (SettingsItem) -> Unit) : ItemViewHolder<SettingsItem>(itemView) {

    override fun bind(item: SettingsItem) {
        itemView.findViewById<TextView>(R.id.itemOptionTitleTv).text = item.title

        if (item.isSelected) {
            itemView.findViewById<ImageView>(R.id.itemOptionTickIv).makeVisible()
        } else {
            // INVISIBLE rather than GONE keeps the tick's space reserved, so titles line up
            // whether or not an option is selected.
            itemView.findViewById<ImageView>(R.id.itemOptionTickIv).makeInvisible()
        }

        // The listener is reset on each bind, so it captures the item currently shown.
        itemView.findViewById<CardView>(R.id.itemOptionsCv).setOnClickListener { onClickAction(item) }
    }
}
