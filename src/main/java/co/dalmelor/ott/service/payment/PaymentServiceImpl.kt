/*
 * Passes each payment call to ApiClientService with its arguments in the same order and adds no
 * checks or retries.
 */
package co.dalmelor.ott.service.payment

import co.dalmelor.ott.service.account.account.model.Agreement
import co.dalmelor.ott.service.api.client.api.ApiClientService
import co.dalmelor.ott.service.payment.model.PaymentForPeriod
import co.dalmelor.ott.service.payment.model.PaymentMethod

class PaymentServiceImpl(
    private val apiClientService: ApiClientService
) : PaymentService {

    /**
     * The return type is inferred from ApiClientService.getAllPricesForPeriod, which must keep
     * returning Result<List<PaymentForPeriod>> to match the interface.
     */
    override suspend fun getPricesForPeriod(
        productUuid: String,
        period : Int?
    ) = apiClientService.getAllPricesForPeriod(
        productUuid,
        period,
    )

    override suspend fun initPayment(
        productUuid: String,
        priceId: Int,
        promotionId: Int?,
        updateSubscription: Boolean
    ): Result<Unit> =
        apiClientService.initPayment(
            productUuid,
            priceId,
            promotionId,
            updateSubscription
        )

    override suspend fun buy(
        productUuid: String,
        priceId: Int,
        pin: String?,
        promotionId: Int?,
        promotionCode: String?
    ): Result<String?> {
        // map leaves a failure unchanged but replaces any success value with null, so callers of
        // this overload only learn whether the purchase succeeded.
        return apiClientService.buy(
            productUuid,
            priceId,
            pin,
            promotionId,
            promotionCode,
        ).map { null }
    }

    override suspend fun buy(
        offerUuid: String,
        priceId: Int,
        orderId: String,
        pin: String?,
        serialNumber: String
    ) = apiClientService.buy(
        offerUuid,
        priceId,
        orderId,
        pin,
        serialNumber
    )

    /**
     * The enum constant's name is what gets sent, so renaming a PaymentMethod constant changes the
     * value passed to the API.
     */
    override suspend fun getPaymentAgreements(type: PaymentMethod): Result<List<Agreement>> =
        apiClientService.getPaymentAgreements(type.name)
}
