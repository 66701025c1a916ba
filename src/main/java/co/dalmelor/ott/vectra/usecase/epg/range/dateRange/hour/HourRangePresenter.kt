/*
 * Presents the hour range strip of the programme guide. The base date range behaviour comes from a
 * strategy resolved from DI. While the view is attached, the presenter is registered as a day-hour
 * change subject with the data flow connector. Its adapter is also registered with the swipe
 * connector, and a swipe onto a tile broadcasts that tile's date to all observers. Detaching
 * undoes both registrations before the base teardown runs.
 */
package co.dalmelor.ott.vectra.usecase.epg.range.dateRange.hour

import co.dalmelor.ott.di.DiProvider
import co.dalmelor.ott.interactor.epgRange.dateRange.HourRangeInteractor
import co.dalmelor.ott.interactor.epgRange.observers.dateTime.DayHourChangeSubject
import co.dalmelor.ott.interactor.shared.contentRefresh.ContentRefresher
import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.util.date.TimeProvider
import co.dalmelor.ott.vectra.usecase.base.RefreshablePresenter
import co.dalmelor.ott.vectra.usecase.base.swipeFlowConnector.action.OnSwipeAction
import co.dalmelor.ott.vectra.usecase.epg.range.dateRange.DateRangePresenter
import co.dalmelor.ott.vectra.usecase.epg.range.dateRange.DateRangePresenterStrategy
import co.dalmelor.ott.vectra.usecase.epg.range.list.DateRangeListAdapter
import co.dalmelor.ott.vectra.usecase.epg.range.model.tiles.HourTile
import co.dalmelor.ott.vectra.usecase.tvProgramme.TvProgrammeDataFlowConnector
import co.dalmelor.ott.vectra.usecase.tvProgramme.TvProgrammeSwipeFlowConnector

import org.kodein.di.direct
import org.kodein.di.instance

class HourRangePresenter : DateRangePresenter<HourTile, HourRangeView, HourRangeNavigator, HourRangeInteractor>(
    DiProvider.di.direct.instance<DateRangePresenterStrategy<HourTile, HourRangeInteractor>>(tag = "HOUR_RANGE_STRATEGY")
), DayHourChangeSubject, RefreshablePresenter {

    override val refresher: ContentRefresher by DiProvider.di.instance()
    private val tvProgrammeDataFlowConnector: TvProgrammeDataFlowConnector by DiProvider.di.instance()
    private val tvProgrammeSwipeFlowConnector: TvProgrammeSwipeFlowConnector by DiProvider.di.instance()

    override fun refreshContent() {
        // The qualified super call picks the RefreshablePresenter implementation of refreshContent
        // over any other inherited one.
        super<RefreshablePresenter>.refreshContent()
    }

    override fun afterViewAttached() {
        tvProgrammeDataFlowConnector.registerDayHourChangeSubject(this)
        // Each swipe that lands on an hour tile becomes a notification to every observer, carrying
        // that tile's date.
        tvProgrammeSwipeFlowConnector.registerHourRangeAdapterWithSwipeAction(adapter, object : OnSwipeAction<HourTile> {
            override fun onSwipe(tile: HourTile) {
                notifyAllObservers(tile.date)
            }
        })
        super.afterViewAttached()
    }

    override fun onViewWillDetach() {
        tvProgrammeDataFlowConnector.unregisterDayChangeSubject(this)
        tvProgrammeSwipeFlowConnector.unregisterHourRangeAdapter()
        super.onViewWillDetach()
    }

    override fun notifyObservers(date: Date) {
        // Observer notifications from this presenter always go to the hour observers.
        notifyHourObservers(date)
    }

    override fun setDateRangeAdapter(adapter: DateRangeListAdapter<HourTile>) {
        view?.setDateRangeAdapter(adapter)
    }

    override fun refreshAction() {
        // Aligns the current server time to a boundary using the interactor's segment length. When
        // no boundary date is returned, the refresh does nothing.
        TimeProvider.getServerDate().getPreviousBoundaryDate(0, interactor.timeSegmentInMinutes)?.let { date ->
            onDateChanged(date)
        }
    }
}
