@file:JvmName("PromotionConfigurationKt")

package co.dalmelor.ott.vectra.usecase.payment.model

import co.dalmelor.ott.service.promotion.Promotion

/**
 * Converts [PromotionConfiguration] to [Promotion]
 */
fun PromotionConfiguration.getPromotion() =
    Promotion(
        promotionId,
        promotionPrice,
    )
