/*
 * Declares a lookup of the payment for a product over a period, where the period may be null and a
 * successful result may also be null.
 */
package co.dalmelor.ott.interactor.packetDetails

import co.dalmelor.ott.service.payment.model.PaymentForPeriod

interface PaymentPeriodInteractor {
    suspend fun getPaymentForPeriod(
        productUuid: String,
        period: Int?
    ): Result<PaymentForPeriod?>
}
