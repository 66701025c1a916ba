/*
 * Carousel version of the swipe wrapper: next and previous wrap around the adapter's ends instead
 * of stopping. Each wrap first fires an optional end or start callback, set through the two
 * setters, and then hands the wrapped tile to the swipe action.
 */
package co.dalmelor.ott.vectra.usecase.base.swipeFlowConnector.carousel.action

import co.dalmelor.ott.vectra.usecase.base.swipeFlowConnector.action.OnSwipeAction
import co.dalmelor.ott.vectra.usecase.base.swipeFlowConnector.adapterWrapper.BaseAdapterWrapper
import co.dalmelor.ott.vectra.usecase.epg.range.list.DateRangeListAdapter
import co.dalmelor.ott.vectra.usecase.epg.range.model.tiles.DateTile

abstract class BaseActionCarouselAdapterWrapper<Tile : DateTile>(
        private val adapter: DateRangeListAdapter<Tile>,
        private val action: OnSwipeAction<Tile>
) : BaseAdapterWrapper<Tile>(adapter), ActionCarouselAdapterWrapper<Tile> {

    /**
     * Both callbacks stay null until set, and a null callback is skipped when a wrap happens.
     */
    private var onCarouselEndReachedAction: (() -> Unit)? = null
    private var onCarouselStartReachedAction: (() -> Unit)? = null

    override fun setCarouselEndAction(action: () -> Unit) {
        onCarouselEndReachedAction = action
    }

    override fun setOnCarouselStartAction(action: () -> Unit) {
        onCarouselStartReachedAction = action
    }

    override fun onNextItemAction() {
        action.onSwipe(getCarouselNextItem())
    }

    override fun onPreviousItemAction() {
        action.onSwipe(getCarouselPreviousItem())
    }

    /**
     * When there is no next tile, this fires the end callback and returns the tile at position 0.
     * For example, with 5 tiles, next after index 4 gives index 0.
     */
    override fun getCarouselNextItem(): Tile = getNextItem() ?: adapter.run {
        onCarouselEndReachedAction?.invoke()
        getItemAtPosition(0)
    }

    override fun getCarouselPreviousItem(): Tile = getPreviousItem() ?: adapter.run {
        onCarouselStartReachedAction?.invoke()
        // Going backwards wraps to size minus one, so with 5 tiles it gives index 4.
        getItemAtPosition(adapter.items.size - 1)
    }
}
