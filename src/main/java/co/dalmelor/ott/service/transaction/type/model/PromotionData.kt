/*
 * Holds a promotion id and Float price; the promotion code defaults to null.
 */
package co.dalmelor.ott.service.transaction.type.model

data class PromotionData(
        val promotionId: String,
        val promotionPrice: Float,
        val promotionCode: String? = null
)
