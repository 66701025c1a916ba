/*
 * Provides the minimal binding for VOD tiles. It routes taps to the injected action and loads a
 * background image, and subclasses may override how that image is chosen.
 */
package co.dalmelor.ott.vectra.usecase.shared.adapter.base

import co.dalmelor.ott.vectra.list.adapter.ListAdapterImpl
import co.dalmelor.ott.vectra.usecase.shared.cell.vod.OnVodTapAction
import co.dalmelor.ott.vectra.usecase.shared.cell.vod.VodWithImageCellView
import co.dalmelor.ott.vectra.usecase.vodList.model.VodTile

abstract class BaseVodListAdapter<TileType, ViewType>(
    private val onVodTapAction: OnVodTapAction,
) : ListAdapterImpl<TileType, ViewType>()
        where TileType : VodTile, ViewType : VodWithImageCellView {

    override fun bindView(view: ViewType, item: TileType) {
        view.setOnTapAction { onVodTapAction.onTap(item) }
        item.setBackground(view)
    }

    /**
     * Uses the first poster URL. When images or the poster list is null, or the list is empty,
     * null is passed to the view.
     */
    protected open fun TileType.setBackground(view: ViewType) {
        view.setBackgroundImageUrl(images?.poster?.firstOrNull()?.url)
    }
}
