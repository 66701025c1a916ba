/*
 * Declares price lookups: the cheapest available payment method for a payment type with its
 * decimal price, and promotion prices for a promotion code and product.
 */
package co.dalmelor.ott.service.prices

import co.dalmelor.ott.service.api.model.Buyable
import co.dalmelor.ott.service.api.model.Priced
import co.dalmelor.ott.service.prices.model.PaymentMethodWithData
import co.dalmelor.ott.vectra.usecase.payment.model.PaymentType

interface PricesService {

    fun getPaymentMethodWithDecimalPrice(priced: Priced, paymentType: PaymentType): PaymentMethodWithData?

    suspend fun getBestPromotionPricesForPaymentMethods(code: String, productUuid: String, paymentType: PaymentType): Buyable?

    suspend fun getBestPromotionPrices(code: String, productUuid: String, paymentType: PaymentType): Buyable?
}
