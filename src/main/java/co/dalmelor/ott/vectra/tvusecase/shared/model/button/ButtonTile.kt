/*
 * Models an action button whose type supplies the title key, with optional regular and promotional
 * prices turned into text on each read. The companion factories choose the button type from a
 * Prices value. A promotion type is used only when both the promotion price and the regular price
 * are present.
 */
package co.dalmelor.ott.vectra.tvusecase.shared.model.button

import co.dalmelor.ott.service.promotion.Prices
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.string.formatPriceText

class ButtonTile(
    val type: ButtonType,
    private val priceValue: Float? = null,
    private val promotionPriceValue: Float? = null
) {

    val title: StringKey
        get() = type.translationKey

    /**
     * Null when no price was given. Otherwise formatPriceText runs again on every read, because
     * nothing is cached.
     */
    val price: String?
        get() = priceValue?.formatPriceText()

    val promotionPrice: String?
        get() = promotionPriceValue?.formatPriceText()

    companion object {
        fun forTrailer(): ButtonTile = ButtonTile(ButtonType.TRAILER)

        fun forPlay(): ButtonTile = ButtonTile(ButtonType.PLAY)

        fun forBuy(prices: Prices): ButtonTile {
            return when {
                // Both prices must be non-null. A promotion price without a regular price falls
                // through to the plain type. For example, price null with promotionPrice 5.0 gives
                // BUY and no prices.
                prices.promotionPrice != null && prices.price != null -> {
                    ButtonTile(ButtonType.PROMOTION_BUY, prices.price, prices.promotionPrice)
                }
                prices.price != null -> {
                    ButtonTile(ButtonType.BUY, prices.price)
                }
                else -> ButtonTile(ButtonType.BUY)
            }
        }

        fun forRent(prices: Prices): ButtonTile {
            return when {
                prices.promotionPrice != null && prices.price != null -> {
                    ButtonTile(ButtonType.PROMOTION_RENT, prices.price, prices.promotionPrice)
                }
                prices.price != null -> {
                    ButtonTile(ButtonType.RENT, prices.price)
                }
                else -> ButtonTile(ButtonType.RENT)
            }
        }
    }
}
