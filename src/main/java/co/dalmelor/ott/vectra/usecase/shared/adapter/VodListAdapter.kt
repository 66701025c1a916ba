/*
 * Binds VOD tiles to image cells. Each cell gets a tap callback that forwards its tile, the first
 * poster as background and an availability state. The class is open so that other adapters can
 * extend this binding.
 */
package co.dalmelor.ott.vectra.usecase.shared.adapter

import co.dalmelor.ott.vectra.list.adapter.ListAdapterImpl
import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import co.dalmelor.ott.vectra.usecase.shared.cell.vod.VodWithImageCellView
import co.dalmelor.ott.vectra.usecase.shared.handleAvailability
import co.dalmelor.ott.vectra.usecase.vodList.model.VodTile

/**
 * Vod adapter use it on modules where vod cell will be displayed.
 */
open class VodListAdapter(
        private val onVodTapAction: OnTapAction<VodTile>
) : ListAdapterImpl<VodTile, VodWithImageCellView>() {
    override fun bindView(view: VodWithImageCellView, item: VodTile) {
        view.setOnTapAction {
            onVodTapAction.onTap(item)
        }
        // A null images object, a null poster list or an empty poster list all give a null URL.
        view.setBackgroundImageUrl(item.images?.poster?.firstOrNull()?.url)
        view.handleAvailability(item.isAvailable)
    }
}
