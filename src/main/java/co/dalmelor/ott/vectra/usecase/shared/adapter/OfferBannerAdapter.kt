/*
 * Binds offer tiles to banner cells: title, short description, a formatted price and a price state
 * chosen from the tile's enabled flag. If the string provider is null or has no currency format,
 * setupPrice never touches the price text, so the cell keeps whatever it showed before.
 */
package co.dalmelor.ott.vectra.usecase.shared.adapter

import co.dalmelor.ott.util.string.StringFormatter
import co.dalmelor.ott.vectra.list.adapter.ListAdapterImpl
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.tvusecase.offers.model.OfferBannerCellView
import co.dalmelor.ott.vectra.tvusecase.offers.model.OfferTile
import co.dalmelor.ott.vectra.usecase.base.view.StringFromStringKeyProvider
import co.dalmelor.ott.vectra.usecase.shared.description.metadata.MetadataProvider

import org.kodein.di.DI

/**
 * Both constructor values are overrides required by MetadataProvider.
 */
class OfferBannerAdapter(
    override val stringFromStringKeyProvider: StringFromStringKeyProvider?,
    override val di: DI
) : ListAdapterImpl<OfferTile, OfferBannerCellView>(), MetadataProvider {

    override fun bindView(view: OfferBannerCellView, item: OfferTile) {
        view.setTitle(item.title)
        view.setDescription(item.shortDescription)
        setupPrice(view, item.price)
        setEnabled(view, item.enabled)
    }

    private fun setupPrice(view: OfferBannerCellView, price: Float?) {
        // The price is set only when both a format string and a price exist. A null price clears
        // the price text.
        stringFromStringKeyProvider?.getString(StringKey.PACKET_DETAILS_CURRENCY_FLOAT)?.let { format ->
            price?.let { floatPrice ->
                view.setPrice(StringFormatter.formatFloat(format, floatPrice))
            } ?: view.setPrice("")
        }
    }

    /**
     * Only an explicit true calls setPriceTextAsEnabled; false and null both go to showPrice.
     */
    private fun setEnabled(view: OfferBannerCellView, enabled: Boolean?) {
        if (enabled == true) {
            view.setPriceTextAsEnabled()
        } else {
            view.showPrice()
        }
    }
}
