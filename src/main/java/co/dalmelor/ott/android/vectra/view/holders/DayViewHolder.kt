/*
 * Date cell built on a single CheckBox that shows the day title and the selection state, and
 * reports taps with the bound tile.
 */
package co.dalmelor.ott.android.vectra.view.holders

import android.view.View
import android.widget.CheckBox
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.view.base.recycler.holder.BaseViewHolder
import co.dalmelor.ott.vectra.usecase.epg.range.list.DateCellView
import co.dalmelor.ott.vectra.usecase.epg.range.list.OnDateCellViewTapAction
import co.dalmelor.ott.vectra.usecase.epg.range.model.tiles.DateTile

class DayViewHolder(itemView: View) : BaseViewHolder(itemView), DateCellView {

    override fun setTitleText(title: String) {
        itemView.findViewById<CheckBox>(R.id.itemDayCb).text = title
    }

    override fun setSelectedState() {
        // The checked state is set from outside rather than from user input.
        itemView.findViewById<CheckBox>(R.id.itemDayCb).isChecked = true
    }

    override fun setUnselectedState() {
        itemView.findViewById<CheckBox>(R.id.itemDayCb).isChecked = false
    }

    /**
     * The generic Tile keeps the exact DateTile subtype, so the action receives the same type it
     * was declared for.
     */
    override fun <Tile : DateTile> setOnTapAction(action: OnDateCellViewTapAction<Tile>, item: Tile) {
        // A click first toggles the CheckBox's own checked state. That toggled state stays on
        // screen until setSelectedState or setUnselectedState is called again.
        itemView.findViewById<CheckBox>(R.id.itemDayCb).setOnClickListener {
            action.onTap(item)
        }
    }
}
