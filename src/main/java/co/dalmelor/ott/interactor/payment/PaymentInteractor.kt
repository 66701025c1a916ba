/*
 * Combines the base payment contract with String change notifications, in-app purchases and
 * payment periods.
 */
package co.dalmelor.ott.interactor.payment

import co.dalmelor.ott.interactor.base.changes.ChangesInteractor
import co.dalmelor.ott.interactor.iap.InAppPurchaseInteractor
import co.dalmelor.ott.interactor.packetDetails.PaymentPeriodInteractor
import co.dalmelor.ott.interactor.payment.base.BasePaymentInteractor

interface PaymentInteractor : BasePaymentInteractor, ChangesInteractor<String>, InAppPurchaseInteractor,
    PaymentPeriodInteractor {

    /**
     * This overload adds an order id and a serial number, and returns Unit on success.
     */
    suspend fun buy(
        offerUuid: String,
        priceId: Int,
        orderId: String,
        pin: String?,
        serialNumber: String
    ): Result<Unit>

    suspend fun isAccountPinValid(pin: String?): Boolean
}
