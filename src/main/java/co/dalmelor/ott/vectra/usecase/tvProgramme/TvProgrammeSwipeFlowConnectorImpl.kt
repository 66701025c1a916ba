/*
 * Routes swipe gestures on the TV programme screen to hour and day range adapters, each wrapped in
 * a wrapper that Kodein resolves by tag from the adapter and its action packed into M2. Either
 * register method may run first, because each one retries linking the day wrapper under the hour
 * wrapper. Swipes only ever drive the hour wrapper.
 */
package co.dalmelor.ott.vectra.usecase.tvProgramme

import co.dalmelor.ott.di.DiProvider
import co.dalmelor.ott.di.util.tuple2.M2
import co.dalmelor.ott.vectra.usecase.base.swipeFlowConnector.action.OnSwipeAction
import co.dalmelor.ott.vectra.usecase.base.swipeFlowConnector.adapterWrapper.ChildAdapterWrapper
import co.dalmelor.ott.vectra.usecase.epg.range.dateRange.day.swipe.DayRangeActionAdapterWrapper
import co.dalmelor.ott.vectra.usecase.epg.range.dateRange.hour.swipe.HourRangeActionCarouselAdapterWrapper
import co.dalmelor.ott.vectra.usecase.epg.range.list.DateRangeListAdapter
import co.dalmelor.ott.vectra.usecase.epg.range.model.tiles.DayTile
import co.dalmelor.ott.vectra.usecase.epg.range.model.tiles.HourTile
import org.kodein.di.direct
import org.kodein.di.instance

class TvProgrammeSwipeFlowConnectorImpl : TvProgrammeSwipeFlowConnector {

    /**
     * Null until a day adapter is registered and again after unregistering; here it is only used
     * as the hour wrapper's child.
     */
    private var actionDayAdapterWrapper: DayRangeActionAdapterWrapper? = null
    private var actionCarouselHourAdapterWrapper : HourRangeActionCarouselAdapterWrapper? = null

    override fun registerHourRangeAdapterWithSwipeAction(
        adapter: DateRangeListAdapter<HourTile>,
        action: OnSwipeAction<HourTile>
    ) {
        // Replaces any earlier hour wrapper, and the linking is retried so a day wrapper
        // registered earlier is attached to the new one.
        actionCarouselHourAdapterWrapper = DiProvider.di.direct.instance(tag = "HOUR_CAROUSEL_ADAPTER_WRAPPER", arg = M2(adapter, action))
        setChildAdapterWrapper()
    }

    override fun unregisterHourRangeAdapter() {
        actionCarouselHourAdapterWrapper = null
    }

    override fun registerDayRangeAdapterWithSwipeAction(
        adapter: DateRangeListAdapter<DayTile>,
        action: OnSwipeAction<DayTile>
    ) {
        actionDayAdapterWrapper = DiProvider.di.direct.instance(tag = "DAY_ADAPTER_WRAPPER", arg = M2(adapter, action))
        setChildAdapterWrapper()
    }

    override fun unregisterDayRangeAdapter() {
        actionDayAdapterWrapper = null
    }

    /**
     * A left swipe moves the hour carousel forward and a right swipe moves it back; both do
     * nothing while no hour adapter is registered.
     */
    override fun onSwipeLeft() {
        actionCarouselHourAdapterWrapper?.onHourNextItemAction()
    }

    override fun onSwipeRight() {
        actionCarouselHourAdapterWrapper?.onHourPreviousItemAction()
    }

    // Links the day wrapper as child of the hour carousel wrapper once both are registered
    private fun setChildAdapterWrapper() {
        (actionDayAdapterWrapper as? ChildAdapterWrapper)?.let { wrapper ->
            actionCarouselHourAdapterWrapper?.setChildAdapterWrapper(wrapper)
        }
    }
}
