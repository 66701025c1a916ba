package co.dalmelor.ott.vectra.usecase.base.swipeFlowConnector.carousel.action

import co.dalmelor.ott.vectra.usecase.base.swipeFlowConnector.action.ActionAdapterWrapper

/**
 * An ActionAdapterWrapper that wraps around at both ends, telling its end actions when it does.
 */
interface ActionCarouselAdapterWrapper<Tile> : ActionAdapterWrapper {
    fun setCarouselEndAction(action: () -> Unit)

    fun setOnCarouselStartAction(action: () -> Unit)

    fun getCarouselNextItem(): Tile

    fun getCarouselPreviousItem(): Tile
}
