/*
 * Turns a Priced item into a PaymentConfiguration fixed to INVOICE, and returns null when getPrice
 * has no price for the requested payment type. Both overloads share that path. The second also
 * copies the title and cover image URLs and the series flag.
 */
@file:JvmName("PricedKt")

package co.dalmelor.ott.service.api.model

import co.dalmelor.ott.service.payment.model.PaymentMethod
import co.dalmelor.ott.service.vod.model.VodDetails
import co.dalmelor.ott.vectra.usecase.payment.model.PaymentConfiguration
import co.dalmelor.ott.vectra.usecase.payment.model.PaymentType

fun Priced.buildPaymentConfiguration(
    paymentType: PaymentType,
): PaymentConfiguration? {
    val price = getPrice(paymentType) ?: return null
    return PaymentConfiguration(
        uuid,
        title,
        price,
        paymentType,
        PaymentMethod.INVOICE,
        getAvailabilityPeriodInHours(paymentType),
    )
}

/**
 * The image URLs are null when vodDetails has no images.
 */
fun Priced.buildPaymentConfiguration(
    paymentType: PaymentType,
    vodDetails: VodDetails,
    isVodSeriesType: Boolean = false,
): PaymentConfiguration? {
    val price = getPrice(paymentType) ?: return null
    return PaymentConfiguration(
        uuid,
        title,
        price,
        paymentType,
        PaymentMethod.INVOICE,
        getAvailabilityPeriodInHours(paymentType),
        vodDetails.images?.titleUrl,
        vodDetails.images?.coverUrl,
        isVodSeriesType,
    )
}
