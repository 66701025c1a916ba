/*
 * Binds date tiles to DateCellView cells: each bind sets the title and the selected look and
 * forwards taps to one shared listener, while selection is kept as a flag on each tile.
 */
package co.dalmelor.ott.vectra.usecase.epg.range.list

import co.dalmelor.ott.vectra.list.adapter.ListAdapterImpl
import co.dalmelor.ott.vectra.usecase.epg.range.model.tiles.DateTile

class DateRangeListAdapter<Tile : DateTile> : ListAdapterImpl<Tile, DateCellView>() {

    var onDateRangeTileTapAction: OnDateCellViewTapAction<Tile>? = null

    override fun bindView(view: DateCellView, item: Tile) {
        view.setTitleText(item.getTitle(view))
        setSelectionState(item.isSelected, view)
        // The listener is read at tap time, so one set after binding still gets taps; while it is
        // null, taps are dropped.
        view.setOnTapAction(object : OnDateCellViewTapAction<Tile> {
            override fun onTap(tile: Tile) {
                onDateRangeTileTapAction?.onTap(tile)
            }
        }, item)
    }

    private fun setSelectionState(isSelected: Boolean, view: DateCellView) = if (isSelected)
        view.setSelectedState()
    else
        view.setUnselectedState()

    fun getSelectedItem() = items.firstOrNull { it.isSelected }

    fun changeItemSelection(isSelected: Boolean, item: Tile) = item.apply { this.isSelected = isSelected }
}
