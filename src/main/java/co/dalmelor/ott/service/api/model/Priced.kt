/*
 * Gives a titled item with a UUID price lookups by payment type: PURCHASE reads the buy entry,
 * RENT reads the rent entry, and other types get none. Integer prices become decimals through
 * PriceConverter. Lowest-price lookups pass the entry to a caller's suspend selector, and method
 * checks filter the raw per-method map.
 */
package co.dalmelor.ott.service.api.model

import co.dalmelor.ott.service.api.model.availability.HasUuid
import co.dalmelor.ott.service.payment.model.PaymentMethod
import co.dalmelor.ott.util.extension.toAvailableMethods
import co.dalmelor.ott.util.price.PriceConverter
import co.dalmelor.ott.vectra.usecase.payment.model.PaymentType

interface Priced : HasUuid {
    val title: String
    val prices: Price?
    val pricesForPaymentMethodsRaw: Map<String, Map<String, PaymentMethodData?>?>?

    suspend fun getLowestPrice(paymentType: PaymentType, priceSelector: suspend (Buyable) -> Int?): Float? =
        getLowestPriceValueForType(paymentType, priceSelector)?.toDecimalPrice()

    /**
     * Yields the selector's raw integer, and the selector runs only if the matching buy or rent
     * entry exists.
     */
    suspend fun getLowestPriceValueForType(paymentType: PaymentType, priceSelector: suspend (Buyable) -> Int?): Int? =
        getLowestPriceForType(paymentType, priceSelector)

    fun getPrice(paymentType: PaymentType): Float? = getPriceValueForType(paymentType)
    fun getPaymentMethodData(paymentType: PaymentType, paymentMethod: PaymentMethod): PaymentMethodData? =
        pricesForPaymentMethodsRaw?.toAvailableMethods(listOf(paymentMethod))?.get(paymentType)?.get(paymentMethod)

    /**
     * Only a rent entry carries a period; anything missing, and every other type, reads as 0.
     */
    fun getAvailabilityPeriodInHours(paymentType: PaymentType): Int = when (paymentType) {
        PaymentType.RENT -> prices?.rent?.period ?: 0
        PaymentType.PURCHASE -> 0
        else -> 0
    }

    private fun getPriceValueForType(type: PaymentType): Float? = getPriceForType(type)?.toDecimalPrice()
    private fun getPriceForType(type: PaymentType): Int? = when (type) {
        PaymentType.PURCHASE -> prices?.buy?.price
        PaymentType.RENT -> prices?.rent?.price
        else -> null
    }

    private suspend fun getLowestPriceForType(type: PaymentType, function: suspend (Buyable) -> Int?): Int? = when (type) {
        PaymentType.PURCHASE -> prices?.buy?.let { function(it) }
        PaymentType.RENT -> prices?.rent?.let { function(it) }
        else -> null
    }

    private fun Int.toDecimalPrice(): Float = PriceConverter.getDecimalPrice(this)

    /**
     * True if any payment type keeps an entry for this method after filtering; a null map gives
     * false.
     */
    fun paymentAvailable(paymentMethod: PaymentMethod): Boolean =
        pricesForPaymentMethodsRaw?.toAvailableMethods(listOf(paymentMethod))?.flatMap { it.value?.values ?: emptyList() }?.isNotEmpty()
            ?: false
}
