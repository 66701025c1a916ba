/*
 * Renders one entry of a more-options list: a title, a tap action on the whole row, and an
 * optional blue card background. The translate method turns a StringKey into text through the
 * view's context, so callers can build localized titles.
 */
package co.dalmelor.ott.android.vectra.view.holders

import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.util.extension.mapToString
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.moreOptions.base.list.MoreOptionsCellView

class MoreOptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), MoreOptionsCellView {

    override fun setTitleText(title: String) {
        itemView.findViewById<TextView>(R.id.itemMoreOptionTitleTv).text = title
    }

    override fun translate(key: StringKey): String = itemView.context.mapToString(key)

    /**
     * The card colour comes from the hyperlinkColor resource. Nothing in this class sets it back,
     * so a recycled row keeps the blue background.
     */
    override fun colorCellBlue() {
        itemView.findViewById<CardView>(R.id.itemMoreOptionsCv).setCardBackgroundColor(ContextCompat.getColor(itemView.context, R.color.hyperlinkColor))
    }

    override fun setOnTapAction(action: () -> Unit) {
        itemView.setOnClickListener { action() }
    }

    override fun setOnFocusChangeListener() {}

}
