/*
 * Finds the price to offer for a product, either from a priced object's raw per-method map or from
 * promotion data fetched through the API client. Both method-based lookups share one helper. It
 * keys the raw map by the account's available payment methods and keeps the cheapest priced entry
 * for the requested payment type. The plain promotion lookup instead picks rent or buy by payment
 * type.
 */
package co.dalmelor.ott.service.prices

import co.dalmelor.ott.service.account.AccountService
import co.dalmelor.ott.service.api.client.api.ApiClientService
import co.dalmelor.ott.service.api.model.Buyable
import co.dalmelor.ott.service.api.model.PaymentMethodData
import co.dalmelor.ott.service.api.model.Price
import co.dalmelor.ott.service.api.model.Priced
import co.dalmelor.ott.service.payment.model.PaymentMethod
import co.dalmelor.ott.service.prices.model.PaymentMethodWithData
import co.dalmelor.ott.util.extension.toAvailableMethods
import co.dalmelor.ott.util.price.PriceConverter
import co.dalmelor.ott.vectra.usecase.payment.model.PaymentType

class PricesServiceImpl(
    private val accountService: AccountService,
    private val apiClientService: ApiClientService
) : PricesService {

    /**
     * Uses the same cheapest-method search as the promotion lookup, but feeds it data already held
     * by the priced object, so no network call is made.
     */
    override fun getPaymentMethodWithDecimalPrice(priced: Priced, paymentType: PaymentType) =
        getLowestPaymentMethodWithData(priced.pricesForPaymentMethodsRaw, paymentType)

    override suspend fun getBestPromotionPricesForPaymentMethods(code: String, productUuid: String, paymentType: PaymentType): Buyable? {
        // A failed fetch becomes null here, so this method returns null instead of throwing.
        val pricesForPaymentMethods = apiClientService.getPromotionPricesForPaymentMethods(code, productUuid).getOrNull()
        return pricesForPaymentMethods?.let {
            getLowestPaymentMethodWithData(it.pricesForPaymentMethods, paymentType)?.buyable
        }
    }

    override suspend fun getBestPromotionPrices(code: String, productUuid: String, paymentType: PaymentType): Buyable? {
        // Unlike the method-based variant, a failed fetch is rethrown to the caller.
        val tvodPrices = apiClientService.getPromotionPrices(code, productUuid).getOrThrow()
        return getPaymentTypeDate(tvodPrices, paymentType)
    }

    private fun getLowestPaymentMethodWithData(paymentMethodsWithDataRaw: Map<String, Map<String, PaymentMethodData?>?>?,
                                               paymentType: PaymentType): PaymentMethodWithData? {
        // Stays null when the raw map or its conversion is null, when no methods exist for the
        // payment type, or when no entry carries a price.
        var result: PaymentMethodWithData? = null
        paymentMethodsWithDataRaw?.toAvailableMethods(accountService.getAvailablePaymentMethods())
            ?.let { availableMethods ->
                var lowestPrice = Int.MAX_VALUE
                var method: PaymentMethod? = null
                var data: PaymentMethodData? = null
                val methods = availableMethods[paymentType]
                if (methods != null) {
                    // on equal prices the last entry wins
                    for ((key, value) in methods) {
                        val price = value?.price
                        // For example, prices 500, 300, 300 end with lowestPrice 300 and the third
                        // entry's method and data.
                        if (price != null && price <= lowestPrice) {
                            lowestPrice = price
                            data = value
                            method = key
                        }
                    }
                }
                val buyable = data as Buyable?
                val decimalPrice = PriceConverter.getDecimalPrice(lowestPrice)
                if (method != null && buyable != null) {
                    result = PaymentMethodWithData(method, decimalPrice, buyable)
                }
            }

        return result
    }

    private fun getPaymentTypeDate(price: Price?, paymentType: PaymentType): Buyable? {
        return when (paymentType) {
            // Subscriptions get no Buyable from this lookup, whatever the price holds.
            PaymentType.SUBSCRIPTION -> null
            PaymentType.RENT -> price?.rent
            PaymentType.PURCHASE -> price?.buy
        }
    }
}
