package co.dalmelor.ott.vectra.usecase.payment.model

/**
 * Configuration for payment promotion
 *
 * @property promotionPrice - Price for promotion
 * @property promotionId - Promotion id
 * @property promotionCode - Promo Code
 */
data class PromotionConfiguration(
    val promotionPrice: Int,
    val promotionId: String,
    val promotionCode: String? = null,
)
