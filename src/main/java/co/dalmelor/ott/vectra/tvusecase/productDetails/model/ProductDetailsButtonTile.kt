/*
 * Describes one product details button as a ButtonType plus an optional raw price, promotion price
 * and rent duration. Getters turn these into display strings each time they are read. The
 * companion factories build each button kind: only forBuy and forRent fill in prices, only forRent
 * sets a duration, and every factory leaves isClickable false.
 */
package co.dalmelor.ott.vectra.tvusecase.productDetails.model

import co.dalmelor.ott.service.promotion.Prices
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.string.formatPriceText
import co.dalmelor.ott.vectra.tvusecase.shared.model.button.ButtonType

class ProductDetailsButtonTile(
    var type: ButtonType,
    private val priceAmount: Float? = null,
    private val rentDurationValue: Int? = null,
    private val promotionPriceAmount: Float? = null,
    var isClickable: Boolean = false,
) {

    /**
     * The title comes from the current type, so assigning a new type also changes the title.
     */
    val title: StringKey
        get() = type.translationKey

    /**
     * Null when no amount was given, for example when forBuy received null prices; otherwise the
     * text is produced by formatPriceText.
     */
    val price: String?
        get() = priceAmount?.formatPriceText()

    val promotionPrice: String?
        get() = promotionPriceAmount?.formatPriceText()

    /**
     * A duration of 48 reads as "48h"; a null duration stays null.
     */
    val rentDuration: String?
        get() = rentDurationValue?.let { "$it$RENT_DURATION_TIME_UNIT" }

    companion object {

        private const val RENT_DURATION_TIME_UNIT = "h"

        fun forTrailer() =
            ProductDetailsButtonTile(ButtonType.TRAILER)

        fun forPlay() =
            ProductDetailsButtonTile(ButtonType.PLAY)

        fun forBuy(prices: Prices?) =
            ProductDetailsButtonTile(
                type = ButtonType.BUY,
                priceAmount = prices?.price,
                promotionPriceAmount = prices?.promotionPrice
            )

        fun forRent(prices: Prices?, rentDuration: Int?) =
            ProductDetailsButtonTile(
                type = ButtonType.RENT,
                priceAmount = prices?.price,
                rentDurationValue = rentDuration,
                promotionPriceAmount = prices?.promotionPrice
            )

        fun forFavouritesSelected() =
            ProductDetailsButtonTile(ButtonType.FAVOURITE_SELECTED)

        fun forFavouritesUnselected() =
            ProductDetailsButtonTile(ButtonType.FAVOURITE_UNSELECTED)

        fun forBuyPacket() =
            ProductDetailsButtonTile(ButtonType.BUY_ACCESS)
    }
}
