/*
 * Groups a price id and an integer price with a payment type and payment method, all required.
 */
package co.dalmelor.ott.service.transaction.type.model

import co.dalmelor.ott.service.payment.model.PaymentMethod
import co.dalmelor.ott.vectra.usecase.payment.model.PaymentType

data class PaymentData(
        val priceId: Int,
        val price : Int,
        val paymentType: PaymentType,
        val paymentMethod: PaymentMethod
)
