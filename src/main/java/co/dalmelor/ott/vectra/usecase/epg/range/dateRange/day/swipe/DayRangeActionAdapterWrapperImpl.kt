/*
 * Exposes the day list's own next and previous steps under child-named methods, so an outer
 * wrapper can first ask whether the day list can move and then move it. A move counts as possible
 * only when the base wrapper returns an adjacent item, and each move runs the base wrapper's own
 * step.
 */
package co.dalmelor.ott.vectra.usecase.epg.range.dateRange.day.swipe

import co.dalmelor.ott.vectra.usecase.base.swipeFlowConnector.action.BaseActionAdapterWrapper
import co.dalmelor.ott.vectra.usecase.base.swipeFlowConnector.action.OnSwipeAction
import co.dalmelor.ott.vectra.usecase.epg.range.list.DateRangeListAdapter
import co.dalmelor.ott.vectra.usecase.epg.range.model.tiles.DayTile

class DayRangeActionAdapterWrapperImpl(
    adapter: DateRangeListAdapter<DayTile>,
    action: OnSwipeAction<DayTile>
) : BaseActionAdapterWrapper<DayTile>(adapter, action), DayRangeActionAdapterWrapper {

    override fun isChildNextActionPossible(): Boolean {
        return getNextItem() != null
    }

    override fun isChildPreviousActionPossible(): Boolean {
        return getPreviousItem() != null
    }

    override fun onChildNextItemAction() {
        super.onNextItemAction()
    }

    override fun onChildPreviousItemAction() {
        super.onPreviousItemAction()
    }
}
