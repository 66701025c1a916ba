/*
 * Binds the day-range presenter to the per-channel EPG screen. While a view is attached, it
 * registers with the data connector for day and hour changes. It also links its adapter to the
 * swipe connector, so swiping onto a day tile notifies all observers of that tile's date.
 * Detaching removes both registrations.
 */
package co.dalmelor.ott.vectra.usecase.epg.range.dateRange.day.epgForChannel

import co.dalmelor.ott.di.DiProvider
import co.dalmelor.ott.vectra.usecase.base.swipeFlowConnector.action.OnSwipeAction
import co.dalmelor.ott.vectra.usecase.epg.forChannel.EpgForChannelDataFlowConnector
import co.dalmelor.ott.vectra.usecase.epg.forChannel.EpgForChannelSwipeFlowConnector
import co.dalmelor.ott.vectra.usecase.epg.range.dateRange.day.base.DayRangePresenter
import co.dalmelor.ott.vectra.usecase.epg.range.model.tiles.DayTile
import org.kodein.di.instance

/**
 * Use case view presenter (MVP).
 */
class EpgForChannelDayRangePresenter :
        DayRangePresenter<EpgForChannelDayRangeView, EpgForChannelDayRangeNavigator>() {

    private val epgForDataFlowConnector: EpgForChannelDataFlowConnector by DiProvider.di.instance()
    private val epgForChannelSwipeFlowConnector: EpgForChannelSwipeFlowConnector by DiProvider.di.instance()

    override fun afterViewAttached() {
        epgForDataFlowConnector.registerDayHourChangeSubject(this)
        // A swipe notifies all observers, not only day observers, so hour-level listeners also
        // receive the swiped tile's date.
        epgForChannelSwipeFlowConnector.registerDayRangeAdapterWithSwipeAction(adapter, object : OnSwipeAction<DayTile> {
            override fun onSwipe(tile: DayTile) {
                notifyAllObservers(tile.date)
            }
        })
        // Both registrations are made before the base attach logic runs; on detach they are
        // removed before the base detach logic.
        super.afterViewAttached()
    }

    override fun onViewWillDetach() {
        epgForDataFlowConnector.unregisterDayChangeSubject(this)
        epgForChannelSwipeFlowConnector.unregisterDayRangeAdapter()
        super.onViewWillDetach()
    }
}
