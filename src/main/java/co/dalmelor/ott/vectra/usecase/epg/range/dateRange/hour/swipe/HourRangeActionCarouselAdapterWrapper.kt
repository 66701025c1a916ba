package co.dalmelor.ott.vectra.usecase.epg.range.dateRange.hour.swipe

import co.dalmelor.ott.vectra.usecase.base.swipeFlowConnector.adapterWrapper.ChildAdapterWrapper
import co.dalmelor.ott.vectra.usecase.base.swipeFlowConnector.carousel.action.ActionCarouselAdapterWrapper
import co.dalmelor.ott.vectra.usecase.epg.range.model.tiles.HourTile

/**
 * The hour carousel; at its ends it steps the day list set as its child.
 */
interface HourRangeActionCarouselAdapterWrapper : ActionCarouselAdapterWrapper<HourTile> {
    fun setChildAdapterWrapper(adapterWrapperImpl: ChildAdapterWrapper)

    fun onHourNextItemAction()

    fun onHourPreviousItemAction()
}
