/*
 * Builds a promotion label from the month range and price, choosing the month word by the count's
 * ending.
 */
package co.dalmelor.ott.util.extension

import co.dalmelor.ott.service.vod.model.offers.PromoDescription
import co.dalmelor.ott.vectra.string.formatPriceText
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.base.view.StringFromStringKeyProvider

fun StringFromStringKeyProvider.buildPromotionDescription(promoDescription: PromoDescription?): String? {
    val toMonth = promoDescription?.monthTo
    val fromMonth = promoDescription?.monthFrom
    val price = promoDescription?.price

    // Returns null unless all three fields are set. The period counts both end months, so
    // monthFrom 1 and monthTo 3 give 3, followed by the month word, the separator and the
    // formatted price.
    return if (toMonth != null && fromMonth != null && price != null) {
        val period = (toMonth - fromMonth) + 1
        "$period ${buildMothUnit(period)} ${getString(StringKey.PROMOTION_DESCRIPTION_SEPARATOR)} ${price.formatPriceText()}"
    } else null
}

// Numbers ending in 2-4 take the "two, three, four" form, except those ending in 12-14
private fun StringFromStringKeyProvider.buildMothUnit(period: Int) = when {
    period == 1 -> getString(StringKey.PROMOTION_DESCRIPTION_MONTH)
    (period.toNumberFromLastToCharactersOrNull() ?: period).rem(10) in 2..4 && period.toNumberFromLastToCharactersOrNull() in 12..14 -> {
        getString(StringKey.PROMOTION_DESCRIPTION_FIVE_AND_MORE_MONTHS)
    }
    (period.toNumberFromLastToCharactersOrNull() ?: period).rem(10) in 2..4 -> {
        getString(StringKey.PROMOTION_DESCRIPTION_TWO_THREE_FOUR_MONTHS)
    }
    else -> getString(StringKey.PROMOTION_DESCRIPTION_FIVE_AND_MORE_MONTHS)
}

/**
 * Gives null below 10. Otherwise it takes the last two decimal digits, so 112 gives "12", parsed
 * by toIntWithDefault with the original number as default.
 */
private fun Int.toNumberFromLastToCharactersOrNull() =
    takeIf { it >= 10 }
        ?.toString()
        ?.run { substring(length - 2, length) }
        ?.run { toIntWithDefault(this@toNumberFromLastToCharactersOrNull) }
