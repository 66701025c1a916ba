/*
 * Turns an offers collection into a section tile titled with the collection's name. Its adapter
 * holds one tile for each offer that converts to a tile.
 */
package co.dalmelor.ott.vectra.usecase.shared.sections

import co.dalmelor.ott.service.vod.model.offers.Offer
import co.dalmelor.ott.service.vod.model.offers.Offers
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.tvusecase.offers.model.OfferCellView
import co.dalmelor.ott.vectra.tvusecase.offers.model.OfferTile

class PacketsSectionTile(
    title: String?,
    adapter: ListAdapter<OfferTile, OfferCellView>
) :
    SectionTile<OfferTile, OfferCellView>(id = null, title = title, adapter = adapter) {

    companion object {

        internal fun from(
            offers: Offers,
            adapter: ListAdapter<OfferTile, OfferCellView>
        ): PacketsSectionTile? {
            // A null offers list returns null and leaves the adapter untouched. Offers that
            // OfferTile.from maps to null are skipped, so a list where none convert still gives a
            // tile with no items.
            offers.offers?.run {
                adapter.setItemsAndNotifyAboutChange(mapNotNull { offer: Offer? -> OfferTile.from(offer) })
                return@from PacketsSectionTile(offers.name, adapter)
            }
            return null
        }
    }
}
