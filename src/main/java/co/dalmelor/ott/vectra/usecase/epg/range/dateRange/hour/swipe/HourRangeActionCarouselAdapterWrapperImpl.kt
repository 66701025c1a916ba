/*
 * Wraps the hour tile carousel so that reaching either edge steps a linked child wrapper: reaching
 * the start moves the child back, and reaching the end moves it forward. setChildAdapterWrapper
 * makes the link and installs these edge actions, so this class sets no edge actions before it is
 * called. Hour moves reach the base wrapper only when the child or the hour list can still move in
 * that direction.
 */
package co.dalmelor.ott.vectra.usecase.epg.range.dateRange.hour.swipe

import co.dalmelor.ott.vectra.usecase.base.swipeFlowConnector.action.OnSwipeAction
import co.dalmelor.ott.vectra.usecase.base.swipeFlowConnector.adapterWrapper.ChildAdapterWrapper
import co.dalmelor.ott.vectra.usecase.base.swipeFlowConnector.carousel.action.BaseActionCarouselAdapterWrapper
import co.dalmelor.ott.vectra.usecase.epg.range.list.DateRangeListAdapter
import co.dalmelor.ott.vectra.usecase.epg.range.model.tiles.HourTile

class HourRangeActionCarouselAdapterWrapperImpl(
    adapter: DateRangeListAdapter<HourTile>,
    action: OnSwipeAction<HourTile>
) : BaseActionCarouselAdapterWrapper<HourTile>(adapter, action),
    HourRangeActionCarouselAdapterWrapper {

    /**
     * Null until setChildAdapterWrapper is called; edge actions use safe calls, so they do nothing
     * without a child.
     */
    private var childAdapterWrapper: ChildAdapterWrapper? = null

    override fun setChildAdapterWrapper(adapterWrapperImpl: ChildAdapterWrapper) {
        childAdapterWrapper = adapterWrapperImpl
        setCarouselEdgesActions()
    }

    private fun setCarouselEdgesActions() {
        setOnCarouselStartAction {
            childAdapterWrapper?.onChildPreviousItemAction()
        }
        setCarouselEndAction {
            childAdapterWrapper?.onChildNextItemAction()
        }
    }

    override fun onHourNextItemAction() {
        val wrapper = childAdapterWrapper
        // A move is let through when either the child can advance or another hour follows. With
        // neither, the call is dropped before it reaches the base wrapper.
        if (wrapper?.isChildNextActionPossible() == true || getNextItem() != null) {
            super.onNextItemAction()
        }
    }

    override fun onHourPreviousItemAction() {
        val wrapper = childAdapterWrapper
        // Mirrors the forward check, using the child's previous-step test and the preceding hour
        // item.
        if (wrapper?.isChildPreviousActionPossible() == true || getPreviousItem() != null) {
            super.onPreviousItemAction()
        }
    }
}
