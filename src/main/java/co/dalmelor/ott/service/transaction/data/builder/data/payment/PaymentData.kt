package co.dalmelor.ott.service.transaction.data.builder.data.payment

import co.dalmelor.ott.service.payment.model.PaymentMethod
import co.dalmelor.ott.vectra.usecase.payment.model.PaymentType

/**
 * decimalPrice and price are separate values and nothing here derives one from the other. Either
 * can be null while the other is set.
 */
interface PaymentData {

    /**
     * [PaymentData.paymentMethod] used payment method.
     */
    val paymentMethod: PaymentMethod?

    /**
     * [PaymentData.paymentType] describes which [PaymentType] method is under transaction.
     */
    val paymentType: PaymentType?

    /**
     * [PaymentData.decimalPrice] price value including the decimal part.
     */
    val decimalPrice: Float?

    /**
     * [PaymentData.price] price value in integer format.
     */
    val price: Int?

    /**
     * [PaymentData.period] [Int] data value describing the period the price applies to.
     */
    val period: Int?

    /**
     * [PaymentData.priceId] data value describing identifier of the price under given transaction.
     */
    val priceId: Int?
}
