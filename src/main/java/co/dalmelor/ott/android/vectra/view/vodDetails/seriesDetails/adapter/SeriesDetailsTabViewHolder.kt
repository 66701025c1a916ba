/*
 * Wraps one season tab row and gives the adapter setters to call on each bind: one sets the label
 * text, two switch between dimmed and header text colours, and two show or hide the underline
 * view.
 */
package co.dalmelor.ott.android.vectra.view.vodDetails.seriesDetails.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.util.extension.getColorFromResId
import unnamed.makeInvisible
import unnamed.makeVisible

class SeriesDetailsTabViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    fun setLabel(text: String) {
        itemView.findViewById<TextView>(R.id.itemSeriesDetailsLabelTv)
            .text = text
    }

    /**
     * Replaces any earlier click listener on the whole row, so only the most recently bound action
     * fires.
     */
    fun setChangeTabAction(action: () -> Unit) {
        itemView.setOnClickListener { action() }
    }

    /**
     * Looks up the label view and the colour resource again on every call, with nothing cached in
     * the holder.
     */
    fun setTextColorDimmed() {
        itemView.findViewById<TextView>(R.id.itemSeriesDetailsLabelTv)
            .setTextColor(itemView.context.getColorFromResId(R.color.oneThirdOpaqueHeaderText))
    }

    fun setTextColorHighlighted() {
        itemView.findViewById<TextView>(R.id.itemSeriesDetailsLabelTv)
            .setTextColor(itemView.context.getColorFromResId(R.color.headerText))
    }

    fun showUnderline() {
        itemView.findViewById<View>(R.id.itemSeriesDetailsLabelUnderline)
            .makeVisible()
    }

    fun hideUnderline() {
        itemView.findViewById<View>(R.id.itemSeriesDetailsLabelUnderline)
            .makeInvisible()
    }
}
