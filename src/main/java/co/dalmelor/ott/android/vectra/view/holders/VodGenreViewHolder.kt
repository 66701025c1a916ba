/*
 * Binds one genre row of the VOD sorting list: the genre name, a tap on the whole row that passes
 * its tile to OnVodGenreTapAction, and a selected state shown only by the title's text colour.
 */
package co.dalmelor.ott.android.vectra.view.holders

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.util.extension.setTextColorResId
import co.dalmelor.ott.vectra.usecase.vodSorting.genres.list.OnVodGenreTapAction
import co.dalmelor.ott.vectra.usecase.vodSorting.genres.list.VodGenreCellView
import co.dalmelor.ott.vectra.usecase.vodSorting.genres.list.VodGenreTile

class VodGenreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), VodGenreCellView {

    override fun setGenreTitle(text: String?) {
        itemView.findViewById<TextView>(R.id.itemSortingTitleTv).text = text
    }

    override fun setVodGenreOnTapAction(action: OnVodGenreTapAction, item: VodGenreTile) {
        itemView.setOnClickListener { action.onGenreTap(item) }
    }

    override fun setUnselected() {
        // Selection is shown by colour alone: headerText when unselected and hyperlinkColor when
        // selected. A recycled row keeps its last colour unless one of these two is called on
        // bind.
        itemView.findViewById<TextView>(R.id.itemSortingTitleTv).setTextColorResId(R.color.headerText)
    }

    override fun setSelected() {
        itemView.findViewById<TextView>(R.id.itemSortingTitleTv).setTextColorResId(R.color.hyperlinkColor)
    }
}
