package co.dalmelor.ott.vectra.usecase.epg.forChannel

import co.dalmelor.ott.vectra.usecase.base.swipeFlowConnector.action.OnSwipeAction
import co.dalmelor.ott.vectra.usecase.epg.range.list.DateRangeListAdapter
import co.dalmelor.ott.vectra.usecase.epg.range.model.tiles.DayTile

/**
 * Turns swipes over a channel's EPG into steps of its day picker.
 */
interface EpgForChannelSwipeFlowConnector {
    fun registerDayRangeAdapterWithSwipeAction(adapter: DateRangeListAdapter<DayTile>, action: OnSwipeAction<DayTile>)

    fun unregisterDayRangeAdapter()

    fun onSwipeLeft()

    fun onSwipeRight()
}
