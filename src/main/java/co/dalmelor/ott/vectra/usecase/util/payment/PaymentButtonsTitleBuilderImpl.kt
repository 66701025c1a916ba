/*
 * Builds the text of payment buttons as marked-up strings, using localized titles from a nullable
 * string provider. For TV, the title depends only on the price and any promotion. On other
 * platforms, the payment type selects a title key, and helper extensions add a separator and
 * coloured, possibly struck-through prices. A missing provider or missing string gives an empty
 * label rather than an error. The Float overload scales the price and passes it to the Int path.
 */
package co.dalmelor.ott.vectra.usecase.util.payment

import co.dalmelor.ott.util.price.PriceConverter
import co.dalmelor.ott.util.string.StringFormatter
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.string.colorText
import co.dalmelor.ott.vectra.string.formatDecimalPriceText
import co.dalmelor.ott.vectra.string.formatPriceText
import co.dalmelor.ott.vectra.string.ps
import co.dalmelor.ott.vectra.string.separator
import co.dalmelor.ott.vectra.string.strikeText
import co.dalmelor.ott.vectra.string.withSeparator
import co.dalmelor.ott.vectra.usecase.base.view.StringFromStringKeyProvider
import co.dalmelor.ott.vectra.usecase.payment.base.PlatformType
import co.dalmelor.ott.vectra.usecase.payment.model.PaymentType

class PaymentButtonsTitleBuilderImpl : PaymentButtonsTitleBuilder {

    /**
     * A null provider or a missing voucher string both give an empty label.
     */
    override fun buildVoucherBtnTitle(stringKeyProvider: StringFromStringKeyProvider?): String =
        stringKeyProvider?.getString(StringKey.PAYMENT__VOUCHER_BTN_TITLE) ?: EMPTY_TEXT

    /**
     * The Int price is the base amount and is passed unchanged to the price formatters.
     */
    override fun buildPriceBtnTitle(
            type: PaymentType,
            price: Int,
            stringKeyProvider: StringFromStringKeyProvider?,
            platformType: PlatformType,
            promotionPrice: Int?
    ): String = if (platformType == PlatformType.TV) {
        // With a promotion, the TV title ignores the string provider and payment type and shows
        // the base price struck through, followed by the promotional price.
        if (promotionPrice != null) {
            formatTitleIncludingPromotion(PriceConverter.getDecimalPrice(price), PriceConverter.getDecimalPrice(promotionPrice))
        } else {
            // Without a promotion, every TV payment type uses the same buy-or-rent title with the
            // decimal price formatted into it.
            stringKeyProvider?.getString(StringKey.PAYMENT__BUY_RENT_BTN_TITLE)
                    ?.let { StringFormatter.formatFloat(it, PriceConverter.getDecimalPrice(price)) }
                    ?: EMPTY_TEXT
        }
    } else {
        // Because `with` accepts the nullable provider as the receiver, the helper extensions run
        // even when it is null and return EMPTY_TEXT themselves.
        with(stringKeyProvider) {
            // Each payment type maps to a title key. Purchase and rent use keys without a price,
            // and the formatted price is added after the title.
            val titleStringKey = when (type) {
                PaymentType.PURCHASE  -> StringKey.PAYMENT__TYPE_BUY_NO_PRICE
                PaymentType.RENT      -> StringKey.PAYMENT__TYPE_RENT_NO_PRICE
                PaymentType.SUBSCRIPTION -> StringKey.EXTERNAL_PAYMENTS__SUBSCRIPTION_PAY_BTN_TITLE
            }
            // Purchase and rent share one builder. Only subscription adds an appendix after the
            // prices.
            when (type) {
                PaymentType.PURCHASE -> buildPriceBtnTitleForRentAndPurchase(
                        titleStringKey = titleStringKey,
                        price = price,
                        promotionPrice = promotionPrice
                )
                PaymentType.RENT -> buildPriceBtnTitleForRentAndPurchase(
                        titleStringKey = titleStringKey,
                        price = price,
                        promotionPrice = promotionPrice
                )
                PaymentType.SUBSCRIPTION -> buildPriceBtnTitleForSubscription(
                        titleStringKey = titleStringKey,
                        price = price,
                        promotionPrice = promotionPrice
                )
            }
        }
    }

    /**
     * The result is the coloured title, a separator, then the price part from buildPrices. If
     * there is no provider or no string for the key, it returns EMPTY_TEXT.
     */
    private fun StringFromStringKeyProvider?.buildPriceBtnTitleForRentAndPurchase(
        titleStringKey: StringKey,
        price: Int,
        promotionPrice: Int?
    ) = this
            ?.getString(titleStringKey)
            ?.let { balTitle ->
                "${colorText { balTitle.withSeparator() }}${buildPrices(
                        price = price.formatDecimalPriceText(),
                        promotionPrice = promotionPrice?.formatDecimalPriceText()
                )}"
            }
            ?: EMPTY_TEXT

    /**
     * This works like the rent and purchase builder, but it also appends the coloured subscription
     * appendix string after the prices.
     */
    private fun StringFromStringKeyProvider?.buildPriceBtnTitleForSubscription(
        titleStringKey: StringKey,
        price: Int,
        promotionPrice: Int?
    ) = this
            ?.let { provider ->
                provider.getString(titleStringKey)
                        ?.let { balTitle ->
                            "${colorText { balTitle.withSeparator() }}${buildPrices(
                                    price = price.formatDecimalPriceText(),
                                    promotionPrice = promotionPrice?.formatDecimalPriceText()
                            )}${colorText { provider.getString(StringKey.EXTERNAL_PAYMENTS__SUBSCRIPTION_PAY_BTN_TITLE_APPENDIX) }}"
                        }
            }
            ?: EMPTY_TEXT

    /**
     * toInt truncates toward zero, so a scaled value just below a whole number loses one unit:
     * 498.99997 becomes 498. The promotional price is forwarded without scaling.
     */
    override fun buildPriceBtnTitle(
            type: PaymentType,
            price: Float,
            stringKeyProvider: StringFromStringKeyProvider?,
            platformType: PlatformType,
            promotionPrice: Int?
    ) = buildPriceBtnTitle(type, (price * CURRENCY_MULTIPLIER).toInt(), stringKeyProvider, platformType, promotionPrice)

    /**
     * Callers always pass a non-null price, so the promotional layout is chosen exactly when a
     * promotional price is present.
     */
    private fun buildPrices(price: String?, promotionPrice: String?): String =
            when {
                (price != null && promotionPrice != null) -> buildPriceString(price, promotionPrice)
                (price != null)                           -> buildPriceString(price)
                else                                      -> EMPTY_TEXT
            }

    /**
     * The old price is struck through in OLD_PRICE_TEXT_COLOR, followed by a coloured separator,
     * then the promotional price in PROMOTION_TEXT_COLOR.
     */
    private fun buildPriceString(price: String, promotionPrice: String): String {
        return "${colorText(OLD_PRICE_TEXT_COLOR) { strikeText { price } }}${colorText { separator() }}${colorText(PROMOTION_TEXT_COLOR) { promotionPrice }}"
    }

    /**
     * A price with no promotion is wrapped by `ps` and then coloured with the default colour.
     */
    private fun buildPriceString(price: String): String = colorText { ps { price } }

    /**
     * The TV promotion layout applies strike-through to the base price with no colour, and applies
     * PROMOTION_TEXT_COLOR inside `ps` to the promotional price.
     */
    private fun formatTitleIncludingPromotion(price: Float, promotionPrice: Float): String =
            strikeText { price.formatPriceText() } + ps { colorText(PROMOTION_TEXT_COLOR) { promotionPrice.formatPriceText() } }

    companion object {
        /**
         * The quotes are part of the value, so it is passed to colorText as a quoted colour
         * string.
         */
        private const val OLD_PRICE_TEXT_COLOR = "'#979797'"
        private const val PROMOTION_TEXT_COLOR = "'#faef20'"
        // Converts a price in main currency units to the smallest unit
        private const val CURRENCY_MULTIPLIER = 100
        /**
         * This is the fallback for every path where the provider or a localized string is
         * unavailable.
         */
        private const val EMPTY_TEXT = ""
    }
}
