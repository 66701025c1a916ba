/*
 * Builds display text for a Price and hands it to a callback, preferring the buy offer over rent
 * and delivering an empty string when neither has a price. The chosen offer's promotion is fetched
 * through promotionProvider's callback, and the text is formatted once that callback fires.
 */
package co.dalmelor.ott.vectra.usecase.shared.promotion

import co.dalmelor.ott.LibConfigProject
import co.dalmelor.ott.service.api.model.Buyable
import co.dalmelor.ott.service.api.model.Price
import co.dalmelor.ott.service.promotion.Promotion
import co.dalmelor.ott.vectra.string.colorText
import co.dalmelor.ott.vectra.string.formatDecimalPriceText
import co.dalmelor.ott.vectra.string.ps
import co.dalmelor.ott.vectra.string.strikeText

interface PriceTextProvider : LibConfigProject {

    fun getPriceText(price: Price?, priceSetter: (priceText: String) -> Unit) {
        // Rent is used only when the buy offer has no price, e.g. buy price null and rent price
        // 499 selects rent.
        if (price?.buy?.price != null) {
            getPriceText(price.buy, priceSetter)
        } else if (price?.rent?.price != null) {
            getPriceText(price.rent, priceSetter)
        } else {
            priceSetter(NO_PRICE)
        }
    }

    val promotionProvider: ((Buyable, (Promotion?) -> Unit) -> Unit)?

    private fun getPriceText(buyable: Buyable, priceSetter: (priceText: String) -> Unit) {
        // With no promotionProvider set, priceSetter is never called for this offer.
        promotionProvider?.invoke(buyable) { promotion ->
            priceSetter(formatPriceTextBasedOnAvailablePrices(buyable.price, promotion?.promotionPrice))
        }
    }

    private fun formatPriceTextBasedOnAvailablePrices(
        price: Int?,
        promotionPrice: Int?
    ): String {
        return when {
            // When a promotion price is present, the regular price is struck through and followed
            // by the coloured promotion price; a promotion without a price yields just the regular
            // price.
            price != null && promotionPrice != null -> ps {
                buildPromotionsPricesText(price, promotionPrice)
            }
            price != null -> ps { buildPriceText(price) }
            else -> NO_PRICE
        }
    }

    private fun buildPromotionsPricesText(price: Int, promotionPrice: Int) =
        strikeText { price.formatDecimalPriceText() } +
                ps {
                    colorText(PROMOTION_TEXT_COLOR) {
                        promotionPrice.formatDecimalPriceText()
                    }
                }

    private fun buildPriceText(price: Int): String =
        price.formatDecimalPriceText()

    companion object {

        private const val NO_PRICE = ""

        private const val PROMOTION_TEXT_COLOR = "'#faef20'"
    }
}
