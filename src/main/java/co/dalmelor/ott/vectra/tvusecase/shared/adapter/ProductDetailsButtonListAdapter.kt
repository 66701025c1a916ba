/*
 * Binds product-detail button tiles to button cells, giving each a title and a tap handler.
 * bindView sets the title first, then the tap action and the focus listener. The title goes
 * through setTitleVectra, which adds price text only when the tile has a price; that text is built
 * by buildButtonString, appendPrices and buildPriceString in turn.
 */
package co.dalmelor.ott.vectra.tvusecase.shared.adapter

import co.dalmelor.ott.vectra.list.adapter.ListAdapterImpl
import co.dalmelor.ott.vectra.string.colorText
import co.dalmelor.ott.vectra.string.ps
import co.dalmelor.ott.vectra.string.strikeText
import co.dalmelor.ott.vectra.tvusecase.productDetails.cell.OnProductDetailsButtonTapAction
import co.dalmelor.ott.vectra.tvusecase.productDetails.cell.ProductDetailsButtonCellView
import co.dalmelor.ott.vectra.tvusecase.productDetails.model.ProductDetailsButtonTile
import co.dalmelor.ott.vectra.tvusecase.shared.model.button.ButtonType

class ProductDetailsButtonListAdapter(
    private val onButtonTapAction: OnProductDetailsButtonTapAction
) : ListAdapterImpl<ProductDetailsButtonTile, ProductDetailsButtonCellView>() {

    override fun bindView(view: ProductDetailsButtonCellView, item: ProductDetailsButtonTile) {
        setTitleVectra(view, item)
        // The lambda captures this item, so a tap reports the tile bound to the view at that
        // moment.
        view.setOnTapAction { onButtonTapAction.onTap(item) }
        view.setOnFocusChangeListener()
    }

    /**
     * With a price available, title joined with the price info. Otherwise only title.
     */
    private fun setTitleVectra(view: ProductDetailsButtonCellView, item: ProductDetailsButtonTile) {
        if (item.price != null) {
            // Only this branch reaches buildButtonString, so price is never null there and
            // appendPrices always adds a price part.
            val text: String = buildButtonString(view.getString(item.title), item)
            view.setTitle(text)

        } else {
            view.setTitle(view.getString(item.title))
        }
    }

    /**
     * Joins title with price and promotional price (if available). Builds text like:
     * "{button.title} {dot} [{button.rentDuration} {dot}] {struck button.price}{colored button.promotionPrice}"
     * or
     * "{button.title} {dot} [{button.rentDuration} {dot}] {button.price}"
     */
    private fun buildButtonString(title: String, item: ProductDetailsButtonTile): String {
        return mutableListOf<String>().apply {
            add(title)

            // Rent duration is added only for RENT buttons and only when present; e.g. title
            // "Rent", duration "48h" and price "9.99" give the parts "Rent", "48h" and the price
            // part, joined by JOIN_SEPARATOR.
            if (item.type == ButtonType.RENT) {
                item.rentDuration?.let { add(it) }
            }

            appendPrices(this, price = item.price, promotionPrice = item.promotionPrice)
        }.joinToString(JOIN_SEPARATOR)
    }

    private fun appendPrices(
        strings: MutableList<String>,
        price: String?,
        promotionPrice: String?
    ) {
        // A promotion price is shown only together with a regular price; with a promotionPrice but
        // no price, nothing is added.
        if (price != null && promotionPrice != null) {
            strings.add(buildPriceString(price, promotionPrice))
        } else if(price != null) {
            strings.add(ps { price })
        }
    }

    /**
     * Builds text of the struck-through price followed by the colored promotion price
     */
    private fun buildPriceString(price: String, promotionPrice: String): String {
        // The struck and colored parts are concatenated with no separator between them, so they
        // form a single list entry.
        return strikeText { price } +
                ps { colorText(PROMOTION_TEXT_COLOR) { promotionPrice } }
    }

    companion object {
        private const val JOIN_SEPARATOR = " \u2027 "
        private const val PROMOTION_TEXT_COLOR = "'#faef20'"
    }
}
