/*
 * Adapts VOD tiles for an expandable TV list on top of the shared expandable base, which receives
 * the tap action and the optional promotion provider. On top of the base binding, each cell
 * forwards long presses with its bound tile. It also picks a background by tile type: a dedicated
 * look for the MORE tile, the add-to-favourites view for that tile, and otherwise the first poster
 * image.
 */
package co.dalmelor.ott.vectra.tvusecase.shared.adapter

import co.dalmelor.ott.service.api.model.Buyable
import co.dalmelor.ott.service.promotion.Promotion
import co.dalmelor.ott.service.vod.model.VodType
import co.dalmelor.ott.vectra.tvusecase.shared.cell.vod.OnVodLongPressAction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.vod.TvVodTileCellView
import co.dalmelor.ott.vectra.usecase.shared.adapter.base.BaseVodExpandableListAdapter
import co.dalmelor.ott.vectra.usecase.shared.cell.vod.OnVodTapAction
import co.dalmelor.ott.vectra.usecase.vodList.model.VodTile

class TvVodListAdapter(
    onVodTapAction: OnVodTapAction,
    private val onVodLongPressAction: OnVodLongPressAction,
    promotionProvider: ((Buyable, (Promotion?) -> Unit) -> Unit)? = null
) : BaseVodExpandableListAdapter<VodTile, TvVodTileCellView>(
    onVodTapAction = onVodTapAction,
    promotionProvider = promotionProvider
) {

    override fun bindView(view: TvVodTileCellView, item: VodTile) {
        super.bindView(view, item)
        // The lambda captures the tile bound here, so a recycled cell reports whichever item it
        // was last bound to.
        view.setOnLongPressAction { onVodLongPressAction.onLongPress(item) }
    }

    override fun VodTile.setBackground(view: TvVodTileCellView) {
        when (type) {
            VodType.MORE -> view.setMoreItemBackground()
            VodType.ADD_TO_FAVOURITES -> view.showAddToFavouritesView()
            else -> {
                // The chain yields null when images, the poster list or its first URL is missing,
                // or when the list is empty, and that null is passed on as the image URL.
                val imageUrl = images
                    ?.poster
                    ?.firstOrNull()
                    ?.url
                view.setBackgroundImageUrl(imageUrl)
            }
        }
    }
}
