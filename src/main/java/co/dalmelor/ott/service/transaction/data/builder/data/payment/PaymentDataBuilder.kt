/*
 * Write side for payment details; each setter takes a non-null value, and the float and integer
 * prices are set by separate calls.
 */
package co.dalmelor.ott.service.transaction.data.builder.data.payment

import co.dalmelor.ott.service.payment.model.PaymentMethod
import co.dalmelor.ott.vectra.usecase.payment.model.PaymentType

interface PaymentDataBuilder {

    fun setPaymentMethod(paymentMethod: PaymentMethod)

    fun setPaymentType(paymentType: PaymentType)

    fun setDecimalPrice(price: Float)

    fun setPrice(price: Int)

    fun setPeriod(period: Int)

    fun setPriceId(id: Int)
}
