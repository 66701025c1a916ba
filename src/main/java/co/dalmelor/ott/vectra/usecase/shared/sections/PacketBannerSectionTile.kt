/*
 * Shows a single offer as a banner. The factory replaces the adapter's items with a one-element
 * list holding that tile, then wraps the adapter in a section tile with no id and no title.
 */
package co.dalmelor.ott.vectra.usecase.shared.sections

import co.dalmelor.ott.vectra.tvusecase.offers.model.OfferBannerCellView
import co.dalmelor.ott.vectra.tvusecase.offers.model.OfferTile
import co.dalmelor.ott.vectra.usecase.shared.adapter.OfferBannerAdapter

class PacketBannerSectionTile(
    override val adapter: OfferBannerAdapter
) : SectionTile<OfferTile, OfferBannerCellView>(
    id = null,
    title = null,
    adapter = adapter
) {

    companion object {

        internal fun from(
            tile: OfferTile,
            adapter: OfferBannerAdapter
        ): PacketBannerSectionTile {

            adapter.setItemsAndNotifyAboutChange(listOf(tile))
            return PacketBannerSectionTile(adapter)
        }
    }
}
