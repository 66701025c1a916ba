/*
 * Binds VodCarouselTile items to VodCarouselCellView cells. Every cell gets the same tap action,
 * called with its own tile.
 */
package co.dalmelor.ott.vectra.usecase.vod

import co.dalmelor.ott.vectra.list.adapter.ListAdapterImpl
import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction

open class VodCarouselListAdapter(private val onTapAction: OnTapAction<VodCarouselTile>) :
    ListAdapterImpl<VodCarouselTile, VodCarouselCellView>() {

    override fun bindView(view: VodCarouselCellView, item: VodCarouselTile) {
        // This is null when cover is null or empty; otherwise the first cover image's url is used.
        view.setImage(item.images.cover?.firstOrNull()?.url)
        view.setTitleImage(item.images.titleUrl)
        view.setOnTapAction(onTapAction, item)
    }


}
