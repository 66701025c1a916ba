package co.dalmelor.ott.service.api.model

/**
 * A price in minor units with its promotion prices, keyed by promotion id.
 */
interface Buyable {
    val price: Int?
    val promotions: Map<String, Int>?
}
