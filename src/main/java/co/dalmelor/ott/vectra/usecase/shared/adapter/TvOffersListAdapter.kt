/*
 * Binds TV offer tiles to offer cells, setting the text, background image, tap and focus
 * callbacks, price and activated state. The price label depends on an optional string provider.
 * Every lookup goes through getString, which does nothing when there is no provider or no string.
 */
package co.dalmelor.ott.vectra.usecase.shared.adapter

import co.dalmelor.ott.util.string.StringFormatter
import co.dalmelor.ott.vectra.list.adapter.ListAdapterImpl
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.tvusecase.offers.model.OfferCellView
import co.dalmelor.ott.vectra.tvusecase.offers.model.OfferTile
import co.dalmelor.ott.vectra.tvusecase.shared.model.focus.OnPacketFocusChangeActionWithTile
import co.dalmelor.ott.vectra.usecase.base.adapter.OnFocusChangeAction
import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import co.dalmelor.ott.vectra.usecase.base.view.StringFromStringKeyProvider

class TvOffersListAdapter(
    private val onTapAction: OnTapAction<OfferTile>,
    private val onFocusChangeAction: OnFocusChangeAction<OfferTile>,
    private val  stringKeyProvider: StringFromStringKeyProvider?
) : ListAdapterImpl<OfferTile, OfferCellView>() {

    override fun bindView(view: OfferCellView, item: OfferTile) {
        view.setTitle(item.title)
        view.shortDescription(item.shortDescription)
        view.setBackgroundImage(item.titleUrl)
        view.setOnTapAction {
            onTapAction.onTap(item)
        }
        // The focus callback is wrapped together with the tile, so focus changes report which
        // offer they belong to.
        view.setOnFocusChangeAction(OnPacketFocusChangeActionWithTile(onFocusChangeAction, item))

        setupActivationPrice(view, item.price)

        setEnabled(view, item.enabled)
    }

    /**
     * If the price is non-null but no currency string is found, also still returns the price. The
     * elvis branch is then skipped and setPrice is not called at all, so the cell keeps its
     * existing price text.
     */
    private fun setupActivationPrice(view: OfferCellView, price: Float?) {
        // A null price clears the price text. Otherwise the float is formatted with the
        // string for PACKET_DETAILS_CURRENCY_FLOAT.
        price?.also { priceFloat ->
            getString(StringKey.PACKET_DETAILS_CURRENCY_FLOAT) {
                view.setPrice(StringFormatter.formatFloat(it, priceFloat))
            }
        } ?: view.setPrice("")

    }

    /**
     * Only true shows the activated subtitle and icon. Both false and null make takeIf yield null,
     * which leads to hideActivatedIcon.
     */
    private fun setEnabled(view: OfferCellView, enabled: Boolean?) {
        enabled?.takeIf { it }
            ?.run {
                view.setActivatedSubtitle()
                view.showActivatedIcon()
            }
            ?: view.hideActivatedIcon()
    }

    /**
     * The action runs only when a provider exists and returns a non-null string for the key.
     */
    private fun getString(key: StringKey, action: (String) -> Unit) {
        stringKeyProvider?.getString(key)?.let(action)
    }
}
