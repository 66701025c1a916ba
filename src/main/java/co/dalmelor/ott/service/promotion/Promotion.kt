/*
 * Pairs a promotion id with its integer price; map entries convert directly.
 */
package co.dalmelor.ott.service.promotion

data class Promotion(
    val promotionId: String,
    val promotionPrice: Int
)
fun Map.Entry<String, Int>.toPromotion() = Promotion(key, value)
