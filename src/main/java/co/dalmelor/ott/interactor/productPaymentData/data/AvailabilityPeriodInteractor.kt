/*
 * Query for a priced item's availability period in hours, given a payment type and an optional
 * payment method, or null.
 */
package co.dalmelor.ott.interactor.productPaymentData.data

import co.dalmelor.ott.service.api.model.Priced
import co.dalmelor.ott.service.payment.model.PaymentMethod
import co.dalmelor.ott.vectra.usecase.payment.model.PaymentType

interface AvailabilityPeriodInteractor {
    fun getAvailabilityPeriodInHours(priced: Priced, paymentType: PaymentType, paymentMethod: PaymentMethod?): Int?
}
