/*
 * Specialises the generic date-range presenter for day tiles. The constructor takes the strategy
 * bound under the DAY_RANGE_STRATEGY tag in the Kodein container, and subclasses choose the
 * concrete view and navigator types. Date changes go only to day observers, and the day-tile
 * adapter is handed straight to the view.
 */
package co.dalmelor.ott.vectra.usecase.epg.range.dateRange.day.base

import co.dalmelor.ott.di.DiProvider
import co.dalmelor.ott.interactor.epgRange.dateRange.DayRangeInteractor
import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.vectra.usecase.base.navigation.Navigator
import co.dalmelor.ott.vectra.usecase.epg.range.dateRange.DateRangePresenter
import co.dalmelor.ott.vectra.usecase.epg.range.dateRange.DateRangePresenterStrategy
import co.dalmelor.ott.vectra.usecase.epg.range.list.DateRangeListAdapter
import co.dalmelor.ott.vectra.usecase.epg.range.model.tiles.DayTile
import org.kodein.di.direct
import org.kodein.di.instance

/**
 * Use case view presenter (MVP).
 */
abstract class DayRangePresenter<ViewType : DayRangeView<NavigatorType>, NavigatorType : Navigator> :
        DateRangePresenter<DayTile, ViewType, NavigatorType, DayRangeInteractor>(
                DiProvider.di.direct.instance<DateRangePresenterStrategy<DayTile, DayRangeInteractor>>(
                        "DAY_RANGE_STRATEGY")
        ) {

    override fun notifyObservers(date: Date) {
        notifyDayObservers(date)
    }

    /**
     * If no view is attached, the safe call skips this and the adapter is not kept for a later
     * view.
     */
    override fun setDateRangeAdapter(adapter: DateRangeListAdapter<DayTile>) {
        view?.setDateRangeAdapter(adapter)
    }
}
