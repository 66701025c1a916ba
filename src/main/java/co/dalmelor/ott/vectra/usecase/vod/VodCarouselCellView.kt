/*
 * Carousel cell with background and title images set by nullable URL, and a tap action bound to
 * its tile.
 */
package co.dalmelor.ott.vectra.usecase.vod

import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction

interface VodCarouselCellView {
    fun setImage(imageUrl: String?)

    fun setTitleImage(imageUrl: String?)

    fun setOnTapAction(action: OnTapAction<VodCarouselTile>, vodCarouselTile: VodCarouselTile)
}
