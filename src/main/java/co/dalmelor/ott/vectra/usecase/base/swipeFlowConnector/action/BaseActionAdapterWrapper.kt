/*
 * Swipe wrapper that turns next and previous actions into the neighbouring tile of the date range
 * adapter and passes that tile to the swipe action.
 */
package co.dalmelor.ott.vectra.usecase.base.swipeFlowConnector.action

import co.dalmelor.ott.vectra.usecase.base.swipeFlowConnector.adapterWrapper.BaseAdapterWrapper
import co.dalmelor.ott.vectra.usecase.epg.range.list.DateRangeListAdapter
import co.dalmelor.ott.vectra.usecase.epg.range.model.tiles.DateTile

abstract class BaseActionAdapterWrapper<Tile : DateTile>(
        adapter: DateRangeListAdapter<Tile>,
        private val action: OnSwipeAction<Tile>
) : BaseAdapterWrapper<Tile>(adapter), ActionAdapterWrapper {

    override fun onNextItemAction() {
        // With no neighbour, the early return skips the action, so a swipe at either end does
        // nothing.
        action.onSwipe(getNextItem() ?: return)
    }

    override fun onPreviousItemAction() {
        action.onSwipe(getPreviousItem() ?: return)
    }
}
