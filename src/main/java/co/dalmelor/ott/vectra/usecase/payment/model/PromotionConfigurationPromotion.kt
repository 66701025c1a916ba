package co.dalmelor.ott.vectra.usecase.payment.model

import co.dalmelor.ott.service.promotion.Promotion

/**
 * The promotion this configuration applies.
 */
val PromotionConfiguration.promotion: Promotion
    get() = Promotion(promotionId = promotionId, promotionPrice = promotionPrice)
