/*
 * Price lookup for a priced item under a payment type, returning the payment method with its data,
 * or null.
 */
package co.dalmelor.ott.interactor.productPaymentData.data

import co.dalmelor.ott.service.api.model.Priced
import co.dalmelor.ott.service.prices.model.PaymentMethodWithData
import co.dalmelor.ott.vectra.usecase.payment.model.PaymentType

interface PricesInteractor {
    fun getPrice(priced: Priced, paymentType: PaymentType): PaymentMethodWithData?
}
