/*
 * Holds one purchase's product ids, price id, token and type as it passes through BillingQueue,
 * plus an onFinish callback taking a Boolean result.
 */
package co.dalmelor.ott.util.queue.billing

import co.dalmelor.ott.service.inapp.HasPurchaseType
import co.dalmelor.ott.service.inapp.PurchaseType

data class Billing(
    val productID: String,
    val productUuid: String,
    val priceId: Int,
    val purchaseToken: String,
    override val purchaseType: PurchaseType,
    val onFinish: (Boolean) -> Unit
): HasPurchaseType
