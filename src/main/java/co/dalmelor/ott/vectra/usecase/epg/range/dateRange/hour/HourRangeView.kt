/*
 * Declares the hour range view, which adds to the shared date range view one hook for receiving
 * the hour tile adapter that the presenter supplies.
 */
package co.dalmelor.ott.vectra.usecase.epg.range.dateRange.hour

import co.dalmelor.ott.vectra.usecase.epg.range.dateRange.DateRangeView
import co.dalmelor.ott.vectra.usecase.epg.range.list.DateRangeListAdapter
import co.dalmelor.ott.vectra.usecase.epg.range.model.tiles.HourTile

interface HourRangeView: DateRangeView<HourRangeNavigator> {
    /**
     * Sets [DateRangeListAdapter] targeted to support [HourTile] list
     */
    fun setDateRangeAdapter(adapter: DateRangeListAdapter<HourTile>)
}
