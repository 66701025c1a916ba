package co.dalmelor.ott.android.vectra.util.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.Purchase

val BillingResult.isOk: Boolean
    get() = responseCode == BillingClient.BillingResponseCode.OK

val ProductDetailsResult.isOk: Boolean
    get() = billingResult.isOk

val Purchase.isPurchased: Boolean
    get() = purchaseState == Purchase.PurchaseState.PURCHASED

/**
 * A purchase that is paid for but not yet consumed or acknowledged.
 */
fun Purchase.needsToBeFinalized(): Boolean = isPurchased && !isAcknowledged
