/*
 * Shows one time slot of a date range as a checkbox. The title becomes the checkbox text, the
 * selected and unselected states set its checked flag, and taps on the checkbox are passed to the
 * given action with the tile.
 */
package co.dalmelor.ott.android.vectra.view.holders

import android.view.View
import android.widget.CheckBox
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.view.base.recycler.holder.BaseViewHolder
import co.dalmelor.ott.vectra.usecase.epg.range.list.DateCellView
import co.dalmelor.ott.vectra.usecase.epg.range.list.OnDateCellViewTapAction
import co.dalmelor.ott.vectra.usecase.epg.range.model.tiles.DateTile

class HourViewHolder(itemView: View) : BaseViewHolder(itemView), DateCellView {


    override fun setTitleText(title: String) {
        itemView.findViewById<CheckBox>(R.id.timeItemCb).text = title
    }

    override fun setSelectedState() {
        itemView.findViewById<CheckBox>(R.id.timeItemCb).isChecked = true
    }

    override fun setUnselectedState() {
        itemView.findViewById<CheckBox>(R.id.timeItemCb).isChecked = false
    }

    /**
     * Only the checkbox gets the listener, not the whole row. A click also toggles the checkbox
     * itself, so the checked state changes before the action runs unless the caller resets it
     * through setSelectedState or setUnselectedState.
     */
    override fun <Tile : DateTile> setOnTapAction(action: OnDateCellViewTapAction<Tile>, item: Tile) {
        itemView.findViewById<CheckBox>(R.id.timeItemCb).setOnClickListener { action.onTap(item) }
    }
}
