/*
 * Defines the view contract for day ranges: it extends the generic date-range view with one call
 * that receives the list adapter of day tiles to display.
 */
package co.dalmelor.ott.vectra.usecase.epg.range.dateRange.day.base

import co.dalmelor.ott.vectra.usecase.base.navigation.Navigator
import co.dalmelor.ott.vectra.usecase.epg.range.dateRange.DateRangeView
import co.dalmelor.ott.vectra.usecase.epg.range.list.DateRangeListAdapter
import co.dalmelor.ott.vectra.usecase.epg.range.model.tiles.DayTile

interface DayRangeView<NavigatorType : Navigator> : DateRangeView<NavigatorType> {
    fun setDateRangeAdapter(adapter: DateRangeListAdapter<DayTile>)
}
