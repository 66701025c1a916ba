package co.dalmelor.ott.android.vectra.util.billing

import co.dalmelor.ott.service.inapp.PurchaseType

/**
 * A product bought through Google Play: its uuid in the app, its id in the store, the price chosen,
 * the user who bought it and the kind of purchase.
 */
data class ProductData(
    val productUuid: String,
    val productId: String,
    val priceId: Int,
    val userId: String,
    val purchaseType: PurchaseType
)
