/*
 * Binds one sorting option row in a RecyclerView to the VodSortingCellView calls a presenter
 * makes: a title, an optional direction arrow, a selected or unselected colour, and a tap
 * callback. Each method looks up its views by id on every call instead of caching them.
 * setSortingTitle clears the arrow, so a direction method has to follow it for an arrow to appear.
 */
package co.dalmelor.ott.android.vectra.view.holders

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.util.extension.setTextColorResId
import co.dalmelor.ott.android.vectra.util.extension.setTintColorRes
import co.dalmelor.ott.vectra.usecase.vodSorting.orderAndDirection.list.OnVodSortingTapAction
import co.dalmelor.ott.vectra.usecase.vodSorting.orderAndDirection.list.VodSortingCellView
import co.dalmelor.ott.vectra.usecase.vodSorting.orderAndDirection.list.VodSortingTile

import unnamed.makeVisible

class VodSortingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), VodSortingCellView {

    override fun setSortingTitle(text: String?) {
        itemView.findViewById<TextView>(R.id.itemSortingTitleTv).text = text
        itemView.findViewById<ImageView>(R.id.itemSortingTitleIconIv).makeVisible()
        // Clearing the drawable leaves the icon visible but blank until a direction method sets an
        // image, so a reused row does not keep an old arrow.
        itemView.findViewById<ImageView>(R.id.itemSortingTitleIconIv).setImageDrawable(null)
    }

    override fun setSortingByTitleAscending() {
        itemView.findViewById<ImageView>(R.id.itemSortingTitleIconIv).setImageResource(R.drawable.ic_sort)
        itemView.findViewById<ImageView>(R.id.itemSortingTitleIconIv).scaleY = 1f
    }

    override fun setSortingByTitleDescending() {
        itemView.findViewById<ImageView>(R.id.itemSortingTitleIconIv).setImageResource(R.drawable.ic_sort)
        // Descending reuses the ascending drawable mirrored vertically with scaleY -1. The
        // ascending method resets scaleY to 1 so that a reused row does not stay flipped.
        itemView.findViewById<ImageView>(R.id.itemSortingTitleIconIv).scaleY = -1f
    }

    override fun setVodSortingOnTapAction(action: OnVodSortingTapAction, item: VodSortingTile) {
        // Each bind replaces the listener, so a tap reports the tile bound most recently.
        itemView.setOnClickListener { action.onSortingTap(item) }
    }

    override fun setUnselected() {
        itemView.findViewById<TextView>(R.id.itemSortingTitleTv).setTextColorResId(R.color.headerText)
        itemView.findViewById<ImageView>(R.id.itemSortingTitleIconIv).setTintColorRes(R.color.headerText)
    }

    override fun setSelected() {
        itemView.findViewById<TextView>(R.id.itemSortingTitleTv).setTextColorResId(R.color.hyperlinkColor)
        itemView.findViewById<ImageView>(R.id.itemSortingTitleIconIv).setTintColorRes(R.color.hyperlinkColor)
    }

}
