/*
 * Declares the shared payment contract: reloading products, listing prices per period, starting a
 * payment, buying, and looking up promotions, agreements and regulations. All of it extends String
 * change notifications. Most operations suspend and report their outcome through Result. Promotion
 * and regulation lookups return nullable values instead.
 */
package co.dalmelor.ott.interactor.payment.base

import co.dalmelor.ott.interactor.base.changes.ChangesInteractor
import co.dalmelor.ott.interactor.payment.PaymentRegulation
import co.dalmelor.ott.service.account.account.model.Agreement
import co.dalmelor.ott.service.api.model.Buyable
import co.dalmelor.ott.service.payment.model.PaymentForPeriod
import co.dalmelor.ott.service.payment.model.PaymentMethod
import co.dalmelor.ott.service.promotion.Promotion
import co.dalmelor.ott.vectra.usecase.payment.model.PaymentType

interface BasePaymentInteractor : ChangesInteractor<String> {
    suspend fun reloadAvailableProducts(): Result<Unit>
    /**
     * The period is nullable.
     */
    suspend fun getPricesForPeriod(productUuid: String, period: Int?): Result<List<PaymentForPeriod>>
    /**
     * With the defaults this starts a plain payment, with no promotion and no subscription update.
     */
    suspend fun initPayment(
        productUuid: String,
        priceId: Int,
        promotionId: Int? = null,
        updateSubscription: Boolean = false
    ): Result<Unit>

    /**
     * On success the Result carries a nullable String.
     */
    suspend fun buy(
        productUuid: String,
        priceId: Int,
        pin: String? = null,
        promotionId: Int? = null,
        promotionCode: String? = null
    ): Result<String?>

    fun clearAvailablePromotions()
    /**
     * Takes the current best promotion, which may be null, alongside the code.
     */
    suspend fun usePromotionCode(
        code: String,
        paymentType: PaymentType,
        productUuid: String,
        bestPromotion: Promotion?
    ): Promotion?

    suspend fun getBestPromotion(buyable: Buyable): Promotion?
    suspend fun getPaymentAgreements(type: PaymentMethod): Result<List<Agreement>>
    suspend fun getPaymentRegulation(): PaymentRegulation?
}
