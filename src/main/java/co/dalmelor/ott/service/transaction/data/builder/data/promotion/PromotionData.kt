package co.dalmelor.ott.service.transaction.data.builder.data.promotion

/**
 * Data representation.
 */
interface PromotionData {
    /**
     * Promotion code string.
     */
    val promotionCode: String?

    /**
     * Promotion identifier string.
     */
    val promotionId: String?

    /**
     * Promotion price, if available.
     */
    val promotionPrice: Float?
}
