package co.dalmelor.ott.interactor.shared

import co.dalmelor.ott.service.api.model.Buyable
import co.dalmelor.ott.service.promotion.Promotion

interface PromotionsProvider {
    /**
     * Null when no promotion applies to the buyable.
     */
    suspend fun getBestPromotion(buyable: Buyable): Promotion?
}
