/*
 * Builds an HTML-formatted summary of an offer's direct-billing details from localized strings and
 * hands it to a caller-supplied callback. The public function checks the offer's nullable fields,
 * re-encodes the expiry date through the date formatter, and only then calls the private builder.
 * The callback is not invoked if price or expiry is missing or the date fails to decode.
 */
package co.dalmelor.ott.util.extension

import co.dalmelor.ott.service.vod.model.offers.Netflix
import co.dalmelor.ott.util.date.formatter.AtendeDateFormatter
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.string.bold
import co.dalmelor.ott.vectra.string.formatPriceText
import co.dalmelor.ott.vectra.usecase.base.view.StringFromStringKeyProvider

/**
 * Separates the label and value lines, so the result is meant for HTML rendering rather than plain
 * text.
 */
private const val HTML_NEXT_LINE = "<br>"

fun StringFromStringKeyProvider.buildNetflixDirectBillingData(
    netflix: Netflix,
    settingBlock: (String) -> Unit
) {
    netflix.run {
        if (price != null && validTo != null) {
            AtendeDateFormatter
                .decodeFullDate(validTo!!)
                ?.let { date -> AtendeDateFormatter.encodeDate(date) }
                ?.let { expirationDate ->
                    if (planType != null && marketingName != null && months != null)
                        // The callback gets one concatenated string; it is skipped when plan type,
                        // marketing name or months is null.
                        settingBlock(
                            buildNetflixDirectBillingData(
                                price!!,
                                expirationDate,
                                planType!!,
                                marketingName!!,
                                months!!
                            )
                        )
                }
        }
    }
}

/**
 * Each line is a localized label, a space and a bold value: months, then plan type joined with
 * marketing name, then formatted price, then the expiry date.
 */
private fun StringFromStringKeyProvider.buildNetflixDirectBillingData(
    price: Float,
    validTo: String,
    planType: String,
    marketingName: String,
    months: Int
) =
    getString(StringKey.OFFER_DETAILS_FLEX_MARKETING_MONTHS_VALIDITY) +
            " " +
            months.toString().bold() +
            HTML_NEXT_LINE +
            getString(StringKey.OFFER_DETAILS_FLEX_MARKETING_PLAN) +
            " " +
            bold {
                "$planType $marketingName"
            } +
            HTML_NEXT_LINE +
            getString(StringKey.OFFER_DETAILS_FLEX_VOUCHER_VALUE) +
            " " +
            price.formatPriceText().bold() +
            HTML_NEXT_LINE +
            getString(StringKey.OFFER_DETAILS_FLEX_VOUCHER_VALIDITY) +
            validTo.bold()
