/*
 * Holds a price pair with an optional payment method; the factories return null when the key
 * inputs are missing.
 */
package co.dalmelor.ott.service.promotion

import co.dalmelor.ott.service.payment.model.PaymentMethod

data class Prices(
    val price: Float?,
    val promotionPrice: Float?,
    val paymentMethod: PaymentMethod? = null
) {
    companion object {
        fun from(price: Float?, promotionPrice: Float?, paymentMethod: PaymentMethod?): Prices? {
            // A promotion price on its own still yields null here.
            return if (price == null && paymentMethod == null) null else Prices(price, promotionPrice, paymentMethod)
        }

        fun from(price: Float?, promotionPrice: Float?) : Prices? {
            // Here either price on its own is enough to build a result.
            return if (price == null && promotionPrice == null ) null else Prices(price, promotionPrice)
        }

    }
}
