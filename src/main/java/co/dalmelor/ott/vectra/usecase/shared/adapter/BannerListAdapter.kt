/*
 * Binds each banner tile to its cell: title, cover image URL (null when the tile has no images)
 * and a tap listener that passes the bound tile to the injected action.
 */
package co.dalmelor.ott.vectra.usecase.shared.adapter

import co.dalmelor.ott.vectra.list.adapter.ListAdapterImpl
import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import co.dalmelor.ott.vectra.usecase.shared.cell.banner.BannerCellView
import co.dalmelor.ott.vectra.usecase.shared.cell.banner.BannerTile

open class BannerListAdapter(
	private val onBannerTapAction: OnTapAction<BannerTile>
) : ListAdapterImpl<BannerTile, BannerCellView>() {

	override fun bindView(view: BannerCellView, item: BannerTile) {
		view.setTitle(item.title)
		view.setOnBannerTapAction { onBannerTapAction.onTap(item) }
		view.setBackgroundImageUrl(item.images?.coverUrl)
	}
}
