/*
 * Builds the display model for one payment option: from() copies fields off a Payment and turns
 * its availability hours, price and the payment type into localized, styled strings. Every string
 * lookup goes through an optional StringFromStringKeyProvider, and when it is null or returns null
 * the affected text becomes empty. The price button text takes one of two paths by platform. On TV
 * it is a price-filled template, or the struck-out price followed by the promotional price.
 * Elsewhere it is a type label followed by colored price markup. Tiles always start unselected.
 */
package co.dalmelor.ott.vectra.usecase.payment.model

import co.dalmelor.ott.service.account.account.model.Agreement
import co.dalmelor.ott.service.payment.model.PaymentMethod
import co.dalmelor.ott.service.promotion.Promotion
import co.dalmelor.ott.util.price.PriceConverter
import co.dalmelor.ott.util.string.StringFormatter
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.string.colorText
import co.dalmelor.ott.vectra.string.formatDecimalPriceText
import co.dalmelor.ott.vectra.string.formatPriceText
import co.dalmelor.ott.vectra.string.ps
import co.dalmelor.ott.vectra.string.strikeText
import co.dalmelor.ott.vectra.usecase.base.view.StringFromStringKeyProvider
import co.dalmelor.ott.vectra.usecase.payment.base.PlatformType

/**
 * isSelected is the only var, so a tile's selection can change after creation while every other
 * field stays fixed.
 */
data class PaymentTile(
    val productUuid: String,
    val productTitle: String,
    val priceId: Int,
    val title: String,
    val subtitle: String,
    val imageUrl: String?,
    val agreements: List<Agreement>?,
    val availability: String,
    var isSelected: Boolean,
    val voucherBtnTitle: String,
    val priceBtnTitle: String,
    val paymentTypeTitle: String,
    val paymentMethod: PaymentMethod,
    val paymentType: PaymentType,
    val promotion: Promotion?
) {
    companion object {
        /**
         * The colors keep their surrounding single quotes and are passed as-is to colorText: the
         * old color is for the struck-out regular price and the promotion color is for the
         * promotional price.
         */
        private const val OLD_PRICE_TEXT_COLOR = "'#979797'"
        private const val PROMOTION_TEXT_COLOR = "'#faef20'"

        /**
         * Most fields come straight from payment. The product fields, the paymentType and the
         * platform come from the arguments. The promotion price, present only when
         * payment.promotion is set, affects only the price button text.
         */
        fun from(
            productUuid: String,
            productTitle: String,
            priceId: Int,
            payment: Payment,
            stringKeyProvider: StringFromStringKeyProvider?,
            paymentType: PaymentType,
            platformType: PlatformType
        ) = PaymentTile(
            productTitle = productTitle,
            productUuid = productUuid,
            priceId = payment.id,
            title = payment.title,
            subtitle = payment.subtitle,
            imageUrl = payment.image?.image,
            agreements = payment.agreements,
            availability =
            buildAvailabilityHours(payment.availabilityHours, stringKeyProvider),
            voucherBtnTitle = buildVoucherBtnTitle(stringKeyProvider),
            priceBtnTitle = buildPriceBtnTitle(
                paymentType,
                payment.price,
                stringKeyProvider,
                platformType,
                payment.promotion?.promotionPrice
            ),
            paymentTypeTitle = buildPaymentTypeTitle(paymentType, stringKeyProvider),
            paymentMethod = payment.paymentMethod,
            paymentType = paymentType,
            promotion = payment.promotion,
            isSelected = false
        )

        private fun buildAvailabilityHours(
            availabilityHours: Int,
            stringKeyProvider: StringFromStringKeyProvider?
        ): String {
            // Zero hours means unlimited availability, so the title without a number is used. For
            // example, 48 fills the PAYMENT__AVAILABLE_TITLE template with 48 through formatInt.
            return if (availabilityHours == 0) {
                stringKeyProvider?.getString(StringKey.PAYMENT__AVAILABLE_INFINITE_TITLE)
            } else {
                stringKeyProvider?.getString(StringKey.PAYMENT__AVAILABLE_TITLE)
                    ?.let {
                        StringFormatter.formatInt(it, availabilityHours)
                    }
            } ?: ""
        }

        private fun buildVoucherBtnTitle(
            stringKeyProvider: StringFromStringKeyProvider?
        ) = stringKeyProvider
            ?.getString(StringKey.PAYMENT__VOUCHER_BTN_TITLE) ?: ""

        private fun buildPriceBtnTitle(
            type: PaymentType,
            price: Int,
            stringKeyProvider: StringFromStringKeyProvider?,
            platformType: PlatformType,
            promotionPrice: Int?
        ): String {
            // TV ignores the payment type, so every type shares the BUY_RENT template.
            return if (platformType == PlatformType.TV) {
                return if (promotionPrice == null) {
                    // The template is filled with the price as a decimal Float from
                    // PriceConverter. With no provider or no string, the button text is empty.
                    stringKeyProvider?.getString(StringKey.PAYMENT__BUY_RENT_BTN_TITLE)
                        ?.let {
                            StringFormatter.formatFloat(
                                it,
                                PriceConverter.getDecimalPrice(price)
                            )
                        } ?: ""
                } else {
                    // With a promotion, the TV title has no localized label and does not use
                    // stringKeyProvider. It is only the struck-out regular price followed by the
                    // promotional price.
                    formatTitleIncludingPromotion(
                        PriceConverter.getDecimalPrice(price),
                        PriceConverter.getDecimalPrice(promotionPrice)
                    )
                }
            } else {
                // Only PURCHASE and RENT map to a key. Other types have no key, so getString is not asked.
                // Then, or when getString yields null, the whole title is empty, prices included.
                return when (type) {
                    PaymentType.PURCHASE -> StringKey.PAYMENT__TYPE_BUY_NO_PRICE
                    PaymentType.RENT -> StringKey.PAYMENT__TYPE_RENT_NO_PRICE
                    else -> null
                }?.let { stringKeyProvider?.getString(it) }?.let {
                    // The label is wrapped in colorText's default color and joined directly to the
                    // price markup, with no separator added here.
                    colorText {
                        it
                    } + buildPrices(
                        price.formatDecimalPriceText(), promotionPrice?.let {
                            it.formatDecimalPriceText()
                        }
                    )
                } ?: ""
            }
        }

        /**
         * Both prices give old-then-new markup, only a price gives the single price, and no price
         * gives an empty string.
         */
        private fun buildPrices(price: String?, promotionPrice: String?) =
            if (price != null && promotionPrice != null)
                buildPriceString(price, promotionPrice)
            else if (price != null) {
                buildPriceString(price)
            } else ""

        /**
         * The separating space gets its own default colorText wrapper, so it sits between the
         * struck-out price and the promotional price.
         */
        private fun buildPriceString(price: String, promotionPrice: String) =
            colorText(OLD_PRICE_TEXT_COLOR) {
                strikeText { price }
            } +
                    colorText {
                        " "
                    } +
                    colorText(PROMOTION_TEXT_COLOR) {
                        promotionPrice
                    }

        private fun buildPriceString(price: String) =
            colorText {
                ps { price }
            }

        /**
         * Unlike buildPriceString, this takes Float values and formats them with formatPriceText.
         * The old price is struck out but not colored, and the promotional price is colored and
         * wrapped in ps.
         */
        private fun formatTitleIncludingPromotion(
            price: Float,
            promotionPrice: Float
        ) = strikeText { price.formatPriceText() } +
                ps {
                    colorText(PROMOTION_TEXT_COLOR) {
                        promotionPrice.formatPriceText()
                    }
                }

        private fun buildPaymentTypeTitle(
            type: PaymentType,
            stringKeyProvider: StringFromStringKeyProvider?
        ) = when (type) {
            PaymentType.PURCHASE -> StringKey.PAYMENT__TYPE_BUY
            PaymentType.RENT -> StringKey.PAYMENT__TYPE_RENT
            else -> null
        }?.let { stringKeyProvider?.getString(it) } ?: ""
    }
}
