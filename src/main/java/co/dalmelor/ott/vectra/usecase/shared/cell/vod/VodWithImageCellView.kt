/*
 * VOD cell contract: availability display, plus an image set by nullable URL and a tap action that
 * takes no argument.
 */
package co.dalmelor.ott.vectra.usecase.shared.cell.vod

import co.dalmelor.ott.vectra.usecase.shared.VodAvailabilityDisplayingView

interface VodWithImageCellView : VodAvailabilityDisplayingView {
    fun setOnTapAction(action: () -> Unit)

    fun setBackgroundImageUrl(backgroundImageUrl: String?)
}
