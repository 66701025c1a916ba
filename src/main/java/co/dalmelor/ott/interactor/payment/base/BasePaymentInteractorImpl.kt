/*
 * Gives concrete payment interactors their shared payment operations by forwarding each call to
 * the injected payment, promotion, system and API client services. It keeps no state of its own,
 * and the pin repository goes to ChangesInteractorImpl, which is typed on String. Service results
 * and failures pass back unchanged, except in the payment regulation lookup, which turns them into
 * null.
 */
package co.dalmelor.ott.interactor.payment.base

import co.dalmelor.ott.interactor.base.changes.ChangesInteractorImpl
import co.dalmelor.ott.interactor.payment.PaymentRegulation
import co.dalmelor.ott.repository.payment.PaymentPinRepository
import co.dalmelor.ott.service.account.account.model.Agreement
import co.dalmelor.ott.service.account.system.service.SystemService
import co.dalmelor.ott.service.api.client.api.ApiClientService
import co.dalmelor.ott.service.api.model.Buyable
import co.dalmelor.ott.service.payment.PaymentService
import co.dalmelor.ott.service.payment.model.PaymentForPeriod
import co.dalmelor.ott.service.payment.model.PaymentMethod
import co.dalmelor.ott.service.promotion.Promotion
import co.dalmelor.ott.service.promotion.PromotionService
import co.dalmelor.ott.vectra.usecase.payment.model.PaymentType

abstract class BasePaymentInteractorImpl(
    private val apiClientService: ApiClientService,
    internal val paymentService: PaymentService,
    private val systemService: SystemService,
    private val promotionService: PromotionService,
    pinRepository: PaymentPinRepository,
) : ChangesInteractorImpl<String>(pinRepository), BasePaymentInteractor {

    override fun clearAvailablePromotions() {
        promotionService.clearPromotionsCache()
    }

    /**
     * Pin, promotion id and promotion code are passed through as given, nulls included, and the
     * Result comes straight from the payment service.
     */
    override suspend fun buy(
        productUuid: String,
        priceId: Int,
        pin: String?,
        promotionId: Int?,
        promotionCode: String?,
    ): Result<String?> = paymentService.buy(productUuid, priceId, pin, promotionId, promotionCode)

    override suspend fun getBestPromotion(buyable: Buyable): Promotion? =
        promotionService.getBestPromotion(buyable)

    override suspend fun getPaymentAgreements(type: PaymentMethod): Result<List<Agreement>> =
        paymentService.getPaymentAgreements(type)

    /**
     * Returns null when there is no system, its systemName is null, or the regulation request
     * fails, because getOrNull drops the error; otherwise it keeps only the title and the content
     * URL.
     */
    override suspend fun getPaymentRegulation(): PaymentRegulation? =
        systemService.getSystem()
            ?.systemName
            ?.let { systemName -> apiClientService.getPaymentRegulationDetails(systemName).getOrNull() }
            ?.let { regulations -> PaymentRegulation(regulations.title, regulations.content.url) }

    override suspend fun getPricesForPeriod(
        productUuid: String,
        period: Int?,
    ): Result<List<PaymentForPeriod>> = paymentService.getPricesForPeriod(productUuid, period)

    override suspend fun initPayment(
        productUuid: String,
        priceId: Int,
        promotionId: Int?,
        updateSubscription: Boolean,
    ): Result<Unit> = paymentService.initPayment(productUuid, priceId, promotionId, updateSubscription)

    /**
     * The service takes productUuid before paymentType, so these two arguments swap places here.
     */
    override suspend fun usePromotionCode(
        code: String,
        paymentType: PaymentType,
        productUuid: String,
        bestPromotion: Promotion?,
    ): Promotion? = promotionService.usePromotionCode(code, productUuid, paymentType, bestPromotion)
}
