/*
 * Drives the day-range strip of the TV programme screen and supports content refresh. Attaching
 * registers it with the programme data connector and binds its adapter to the swipe connector, so
 * swiping to a day tile notifies all observers of that date. Detaching removes both registrations.
 * A refresh feeds the current server date back in as a date change.
 */
package co.dalmelor.ott.vectra.usecase.epg.range.dateRange.day.programme

import co.dalmelor.ott.interactor.shared.contentRefresh.ContentRefresher
import co.dalmelor.ott.util.date.TimeProvider
import co.dalmelor.ott.vectra.usecase.base.RefreshablePresenter
import co.dalmelor.ott.vectra.usecase.base.swipeFlowConnector.action.OnSwipeAction
import co.dalmelor.ott.vectra.usecase.epg.range.dateRange.day.base.DayRangePresenter
import co.dalmelor.ott.vectra.usecase.epg.range.model.tiles.DayTile
import co.dalmelor.ott.vectra.usecase.tvProgramme.TvProgrammeDataFlowConnector
import co.dalmelor.ott.vectra.usecase.tvProgramme.TvProgrammeSwipeFlowConnector
import co.dalmelor.ott.di.DiProvider
import org.kodein.di.instance

/**
 * Presenter for programme day range
 */
class ProgrammeDayRangePresenter : DayRangePresenter<ProgrammeDayRangeView, ProgrammeDayRangeNavigator>(),
        RefreshablePresenter {

    /**
     * This refresher is required by RefreshablePresenter. Kodein's by-instance delegate resolves
     * it from the container on first access.
     */
    override val refresher: ContentRefresher by DiProvider.di.instance()
    private val tvProgrammeDataFlowConnector: TvProgrammeDataFlowConnector by DiProvider.di.instance()
    private val tvProgrammeSwipeFlowConnector: TvProgrammeSwipeFlowConnector by DiProvider.di.instance()

    override fun afterViewAttached() {
        tvProgrammeDataFlowConnector.registerDayHourChangeSubject(this)
        tvProgrammeSwipeFlowConnector.registerDayRangeAdapterWithSwipeAction(adapter, object : OnSwipeAction<DayTile> {
            override fun onSwipe(tile: DayTile) {
                notifyAllObservers(tile.date)
            }
        })
        super.afterViewAttached()
    }

    override fun onViewWillDetach() {
        tvProgrammeDataFlowConnector.unregisterDayChangeSubject(this)
        tvProgrammeSwipeFlowConnector.unregisterDayRangeAdapter()
        super.onViewWillDetach()
    }

    override fun refreshAction() {
        // The refresh goes through onDateChanged, so it takes the same path as any other date
        // change, using the server clock rather than the device clock.
        this.onDateChanged(TimeProvider.getServerDate())
    }

    override fun refreshContent() {
        // The qualified super call chooses the RefreshablePresenter implementation of
        // refreshContent explicitly.
        super<RefreshablePresenter>.refreshContent()
    }
}
