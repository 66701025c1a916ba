package co.dalmelor.ott.service.transaction.data.builder.data.promotion

/**
 * [PromotionData] builder representation.
 */
interface PromotionDataBuilder {
    /**
     * Set promotion code.
     *
     * @param code Customer's promotion/discount code.
     */
    fun setPromotionCode(code: String)

    /**
     * Set promotion ID.
     *
     * @param id Promotion identifier.
     */
    fun setPromotionId(id: String)

    /**
     * Set promotion price.
     *
     * @param price Promotion discount price.
     */
    fun setPromotionPrice(price: Float)
}
