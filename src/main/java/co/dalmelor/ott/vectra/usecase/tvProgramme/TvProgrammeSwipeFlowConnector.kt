/*
 * Sends left and right swipes to the hour and day range adapters, each registered together with
 * the swipe action it runs.
 */
package co.dalmelor.ott.vectra.usecase.tvProgramme

import co.dalmelor.ott.vectra.usecase.base.swipeFlowConnector.action.OnSwipeAction
import co.dalmelor.ott.vectra.usecase.epg.range.list.DateRangeListAdapter
import co.dalmelor.ott.vectra.usecase.epg.range.model.tiles.DayTile
import co.dalmelor.ott.vectra.usecase.epg.range.model.tiles.HourTile

/**
 * Turns swipes over the EPG list into steps of the hour and day pickers.
 */
interface TvProgrammeSwipeFlowConnector {
    /**
     * Adapter and action are registered as a pair; the matching unregister takes no argument, so
     * it cannot name which hour adapter to drop.
     */
    fun registerHourRangeAdapterWithSwipeAction(adapter: DateRangeListAdapter<HourTile>, action: OnSwipeAction<HourTile>)

    fun unregisterHourRangeAdapter()

    fun registerDayRangeAdapterWithSwipeAction(adapter: DateRangeListAdapter<DayTile>, action: OnSwipeAction<DayTile>)

    fun unregisterDayRangeAdapter()

    fun onSwipeLeft()

    fun onSwipeRight()
}
