/*
 * Feeds season tabs to a RecyclerView: each SeasonTile in items becomes a row whose label, text
 * colour and underline follow the tile's flags, and a click reports the row's position through
 * changeTabAction.
 */
package co.dalmelor.ott.android.vectra.view.vodDetails.seriesDetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.dalmelor.ott.android.vectra.R

class SeriesDetailsTabRecyclerAdapter : RecyclerView.Adapter<SeriesDetailsTabViewHolder>() {

    /**
     * Callers edit this list directly, and the adapter sends no change notifications itself, so
     * callers must notify it after edits.
     */
    val items: MutableList<SeasonTile> = mutableListOf()
    var changeTabAction: ((position: Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SeriesDetailsTabViewHolder {
        return LayoutInflater.from(parent.context)
            .inflate(R.layout.item_series_details_tab, parent, false)
            .let(::SeriesDetailsTabViewHolder)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: SeriesDetailsTabViewHolder, position: Int) {
        val tab = items[position]

        holder.setLabel(tab.title)

        // The lambda captures the position at bind time, so an action assigned after binding
        // reaches a row only once it is rebound.
        changeTabAction?.let { action ->
            holder.setChangeTabAction { action(position) }
        }
        if (tab.isDimmed) {
            holder.setTextColorDimmed()
        } else {
            holder.setTextColorHighlighted()
        }

        if (tab.isUnderlined) {
            holder.showUnderline()
        } else {
            holder.hideUnderline()
        }
    }

}
