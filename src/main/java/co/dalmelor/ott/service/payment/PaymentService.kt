/*
 * Declares suspend payment operations that report success or failure through Result instead of
 * throwing.
 */
package co.dalmelor.ott.service.payment

import co.dalmelor.ott.service.account.account.model.Agreement
import co.dalmelor.ott.service.payment.model.PaymentForPeriod
import co.dalmelor.ott.service.payment.model.PaymentMethod

interface PaymentService {
    suspend fun getPricesForPeriod(
        productUuid: String,
        period: Int?,
    ): Result<List<PaymentForPeriod>>

    /**
     * Implementations inherit the false default for updateSubscription, since a Kotlin override
     * cannot declare its own default values.
     */
    suspend fun initPayment(
        productUuid: String,
        priceId: Int,
        promotionId: Int?,
        updateSubscription: Boolean = false,
    ): Result<Unit>

    suspend fun buy(
        productUuid: String,
        priceId: Int,
        pin: String? = null,
        promotionId: Int?,
        promotionCode: String?,
    ): Result<String?>

    /**
     * Overload for buying an offer: unlike the product overload, it needs an order id and a serial
     * number and returns no value.
     */
    suspend fun buy(
        offerUuid: String,
        priceId: Int,
        orderId: String,
        pin: String?,
        serialNumber: String,
    ): Result<Unit>

    suspend fun getPaymentAgreements(type: PaymentMethod): Result<List<Agreement>>

}
