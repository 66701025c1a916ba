package co.dalmelor.ott.android.vectra.util.billing

import co.dalmelor.ott.service.inapp.PurchaseType

/**
 * Starts a Google Play purchase of a product (the host activity holds the billing connection).
 */
interface InAppTransactionHandler {
    fun startInAppTransaction(
        productID: String,
        productUuid: String,
        priceId: Int,
        userId: String,
        purchaseType: PurchaseType
    )
}
