/*
 * Declares promotion lookup and code redemption for buyable products, plus clearing of cached
 * promotions.
 */
package co.dalmelor.ott.service.promotion

import co.dalmelor.ott.service.api.model.Buyable
import co.dalmelor.ott.vectra.usecase.payment.model.PaymentType

interface PromotionService {

    suspend fun getBestPromotion(buyable: Buyable): Promotion?
    fun clearPromotionsCache()
    /**
     * Takes the best promotion already found as well as the code; the result may be null.
     */
    suspend fun usePromotionCode(code: String, productUuid: String, paymentType: PaymentType, bestPromotion: Promotion?): Promotion?
    suspend fun usePromotionCodeForMultiplePaymentMethods(code: String, productUuid: String, paymentType: PaymentType, bestPromotion: Promotion?): Promotion?
}
