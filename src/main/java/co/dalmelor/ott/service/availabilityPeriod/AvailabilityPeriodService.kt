/*
 * Gives the availability period in hours for a priced item under a payment type and optional
 * payment method, or null.
 */
package co.dalmelor.ott.service.availabilityPeriod

import co.dalmelor.ott.service.api.model.Priced
import co.dalmelor.ott.service.payment.model.PaymentMethod
import co.dalmelor.ott.vectra.usecase.payment.model.PaymentType

interface AvailabilityPeriodService {
    fun getAvailabilityPeriodInHours(
        priced: Priced,
        paymentType: PaymentType,
        paymentMethod: PaymentMethod?
    ): Int?
}
