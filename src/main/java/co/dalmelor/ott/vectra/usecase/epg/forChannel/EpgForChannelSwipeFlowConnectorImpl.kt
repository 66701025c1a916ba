/*
 * Maps swipe gestures onto day navigation in a date-range list. A left swipe steps to the next
 * item and a right swipe to the previous one, both through a wrapper made at registration. Before
 * registration or after unregistering, swipes do nothing.
 */
package co.dalmelor.ott.vectra.usecase.epg.forChannel

import co.dalmelor.ott.di.DiProvider
import co.dalmelor.ott.di.util.tuple2.M2
import co.dalmelor.ott.vectra.usecase.base.swipeFlowConnector.action.OnSwipeAction
import co.dalmelor.ott.vectra.usecase.epg.range.dateRange.day.swipe.DayRangeActionAdapterWrapper
import co.dalmelor.ott.vectra.usecase.epg.range.list.DateRangeListAdapter
import co.dalmelor.ott.vectra.usecase.epg.range.model.tiles.DayTile

import org.kodein.di.direct
import org.kodein.di.instance

class EpgForChannelSwipeFlowConnectorImpl : EpgForChannelSwipeFlowConnector {

    private var actionDayAdapterWrapper: DayRangeActionAdapterWrapper? = null

    override fun registerDayRangeAdapterWithSwipeAction(adapter: DateRangeListAdapter<DayTile>, action: OnSwipeAction<DayTile>) {
        // Resolved from the Kodein container by tag, with the adapter and action packed in an M2;
        // a new registration replaces the earlier wrapper.
        actionDayAdapterWrapper =
            DiProvider.di.direct.instance<M2<DateRangeListAdapter<DayTile>, OnSwipeAction<DayTile>>, DayRangeActionAdapterWrapper>(
                tag = "DAY_ADAPTER_WRAPPER",
                arg = M2(adapter, action)
            )
    }

    override fun unregisterDayRangeAdapter() {
        actionDayAdapterWrapper = null
    }

    override fun onSwipeLeft() {
        actionDayAdapterWrapper?.onNextItemAction()
    }

    override fun onSwipeRight() {
        actionDayAdapterWrapper?.onPreviousItemAction()
    }
}
