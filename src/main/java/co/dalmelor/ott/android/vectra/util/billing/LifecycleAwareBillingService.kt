/*
 * Connects the Play Billing client to an activity's lifecycle and hands finished purchases to a
 * billing queue. onStart opens the connection and onDestroy ends it, while canQueryProducts
 * records whether setup succeeded. A purchase runs in two steps: startInAppTransaction looks up
 * the product, launches the billing flow and puts its ProductData into a one-slot channel.
 * onPurchasesUpdated then takes that data, caches it and enqueues a Billing whose callback
 * consumes or acknowledges the purchase. verifyPurchases re-queries existing purchases, rebuilds
 * queue entries from the cache, and drops cache entries for products that are already
 * acknowledged.
 */
package co.dalmelor.ott.android.vectra.util.billing

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import co.dalmelor.ott.service.inapp.PurchaseType
import co.dalmelor.ott.util.queue.Queue
import co.dalmelor.ott.util.queue.billing.Billing
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryProductDetails
import com.google.common.collect.ImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LifecycleAwareBillingService(
    private val activity: Activity,
    private val billingQueueProxy: Queue<Billing>,
    internal val cachedPurchaseStorage: CachedPurchaseStorage
) : PurchasesUpdatedListener, BillingClientStateListener, DefaultLifecycleObserver {

    /**
     * Set only by onBillingSetupFinished and onBillingServiceDisconnected. It gates openConnection
     * and startInAppTransaction, but verifyPurchases does not check it.
     */
    private var canQueryProducts: Boolean = false
    /**
     * Registering this service as the listener routes every purchase update to onPurchasesUpdated.
     */
    internal val billingClient: BillingClient = BillingClient.newBuilder(activity)
        .setListener(this)
        .enablePendingPurchases()
        .build()

    // Holds the product of a launched billing flow until its purchase update arrives
    private val productDataChannel = Channel<ProductData>(1)

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        openConnection()
    }

    private fun openConnection() {
        // Skips a second startConnection once setup has succeeded. After a disconnect the flag is
        // false, so the next onStart reconnects.
        if (!canQueryProducts) billingClient.startConnection(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        closeConnection()
    }

    private fun closeConnection() {
        billingClient.endConnection()
        // A cancelled channel cannot be reopened, so after onDestroy this instance can no longer
        // pass product data from a launched flow to onPurchasesUpdated.
        productDataChannel.cancel()
    }


    fun startInAppTransaction(
        scope: CoroutineScope,
        productID: String,
        productUuid: String,
        priceId: Int,
        purchaseType: PurchaseType,
        userId: String
    ) {
        // Returns silently, with no callback, until setup has finished with an OK result.
        if (!canQueryProducts) return
        val productType = when (purchaseType) {
            PurchaseType.Subscription -> BillingClient.ProductType.SUBS
            PurchaseType.OneTime -> BillingClient.ProductType.INAPP
        }

        val queryProductDetailsParams =
            QueryProductDetailsParams.newBuilder()
                .setProductList(
                    ImmutableList.of(
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(productID)
                            .setProductType(productType)
                            .build()
                    )
                )
                .build()

        scope.launch {
            // The suspending queryProductDetails call runs on the IO dispatcher; the rest of the
            // coroutine resumes on the scope's dispatcher.
            val productDetailsResult = withContext(Dispatchers.IO) {
                billingClient.queryProductDetails(queryProductDetailsParams)
            }
            val productDetailsList =
                (if (productDetailsResult.isOk) productDetailsResult else null)?.productDetailsList
            // Only a detail whose productId equals the requested ID counts. A failed query, an
            // empty list or no match ends the coroutine without launching a flow.
            val productDetails =
                (productDetailsList ?: emptyList()).firstOrNull { productDetails -> productDetails.productId == productID }
                    ?: return@launch

            val productDetailsParamsList =
                listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .build()
                )

            val billingFlowParams =
                BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParamsList)
                    .build()

            // The result only shows whether the flow was started; the purchase outcome arrives
            // later in onPurchasesUpdated.
            val billingResult = billingClient.launchBillingFlow(activity, billingFlowParams)
            if (billingResult.isOk) {
                // The channel holds one item. If two flows are launched before any update is
                // received, the second send suspends until onPurchasesUpdated takes the first
                // item.
                productDataChannel.send(ProductData(productUuid, productID, priceId, userId, purchaseType))
            }
        }
    }

    /**
     * Restores queue entries for purchases that still need finalizing, using ProductData cached by
     * onPurchasesUpdated.
     */
    fun verifyPurchases(userId: String, purchaseType: PurchaseType) {
        val productType = when (purchaseType) {
            PurchaseType.OneTime -> BillingClient.ProductType.INAPP
            PurchaseType.Subscription -> BillingClient.ProductType.SUBS
        }
        billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(productType).build()
        ) { billingResult, purchases ->
            if (!billingResult.isOk) return@queryPurchasesAsync

            // Products with no cached ProductData for this user and type are dropped by
            // mapNotNull, so such purchases enqueue nothing.
            purchases.filter { it.needsToBeFinalized() }.forEach { purchase ->
                purchase.toProductsData(userId, purchaseType).map { productData ->
                    productData.toBilling(purchase, purchaseType) { data, acknowledged ->
                        if (acknowledged) {
                            // Once the consume or acknowledge call reports OK, the cached entry is
                            // removed so later verifications skip it.
                            cachedPurchaseStorage.remove(userId, data.productId)
                        }
                    }
                }.forEach(
                    billingQueueProxy::enqueue
                )
            }


            // Every product of an acknowledged purchase leaves the cache. For example, an
            // acknowledged purchase with products [a, b] removes (userId, a) and (userId, b).
            val purchasesExternalIds = purchases.filter { it.isAcknowledged }
                .flatMap { it.products }
            clearCache(userId, purchasesExternalIds)
        }
    }

    private fun clearCache(userId: String, purchasesExternalIds: List<String>) {
        purchasesExternalIds.forEach {
            cachedPurchaseStorage.remove(
                userId,
                it
            )
        }
    }

    /**
     * A purchase can list several products, and each is looked up in the cache on its own.
     */
    private fun Purchase.toProductsData(userId: String, purchaseType: PurchaseType): List<ProductData> =
        products.mapNotNull { getPurchasedProductDetailsFromCacheOrNull(userId, it, purchaseType) }

    private fun getPurchasedProductDetailsFromCacheOrNull(
        userId: String,
        productId: String,
        purchaseType: PurchaseType
    ): ProductData? {
        return cachedPurchaseStorage.get(userId, productId, purchaseType)
    }

    /**
     * Builds a queue entry whose completion callback finalizes the purchase and reports the
     * ProductData together with the finalize result.
     */
    private fun ProductData.toBilling(
        purchase: Purchase,
        purchaseType: PurchaseType,
        onAcknowledgeAction: (ProductData, Boolean) -> Unit
    ): Billing = Billing(
        productID = productId,
        productUuid = productUuid,
        priceId = priceId,
        purchaseToken = purchase.purchaseToken,
        purchaseType = purchaseType
    ) { success -> purchase.handlePurchase(success, purchaseType) { onAcknowledgeAction(this, it) } }


    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        if (!billingResult.isOk) return
        if (purchases.isNullOrEmpty()) return
        // tryReceive does not suspend. Updates arriving with no launched flow waiting are ignored,
        // and the taken data is lost even if no purchase below matches it.
        val productData = productDataChannel.tryReceive().getOrNull() ?: return

        // Takes the first purchase that lists the launched product; any other purchases in the
        // update are ignored here.
        val purchase = purchases.firstOrNull { product ->
            product.products.any { it == productData.productId }
        } ?: return
        if (!purchase.products.contains(productData.productId)) return

        // The entry is cached before the isPurchased check, so a purchase that is not yet
        // purchased stays available for verifyPurchases to rebuild later.
        cachedPurchaseStorage.put(
            ProductData(
                productData.productUuid,
                productData.productId,
                productData.priceId,
                userId = productData.userId,
                purchaseType = productData.purchaseType
            )
        )

        if (purchase.isPurchased) {
            billingQueueProxy.enqueue(productData.toBilling(purchase))
        }
    }


    /**
     * On a failed finalize the entry is put back into the cache; on success it is removed.
     */
    private fun ProductData.toBilling(
        purchase: Purchase
    ): Billing = Billing(
        productID = productId,
        productUuid = productUuid,
        priceId = priceId,
        purchaseToken = purchase.purchaseToken,
        purchaseType = purchaseType
    ) { success ->
        purchase.handlePurchase(success, this.purchaseType) { acknowledged ->
            if (!acknowledged) {
                cachedPurchaseStorage.put(this)
            } else cachedPurchaseStorage.remove(userId, productId)
        }
    }


    /**
     * Chooses consume for OneTime and acknowledge for Subscription. The default callback does
     * nothing.
     */
    private fun Purchase.handlePurchase(
        success: Boolean,
        purchaseType: PurchaseType,
        onConsumed: (Boolean) -> Unit = { },
    ) {
        if (purchaseType == PurchaseType.OneTime) handleInAppPurchase(success, onConsumed)
        else if (purchaseType == PurchaseType.Subscription) handleSubscriptionPurchase(success, onConsumed)
    }

    private fun Purchase.handleInAppPurchase(
        success: Boolean,
        onConsumed: (Boolean) -> Unit
    ) {
        // When success is false or no finalizing is needed, onConsumed is never called, so the
        // caller's cache entry stays as it is.
        if (success && this.needsToBeFinalized()) {
            // Consuming a one-time product lets it be bought again.
            ConsumeParams.newBuilder()
                .setPurchaseToken(this.purchaseToken)
                .build().let { consumeParams ->
                    billingClient.consumeAsync(consumeParams) { billingResult, _ ->
                        onConsumed(billingResult.isOk)
                    }
                }
        }
    }

    private fun Purchase.handleSubscriptionPurchase(
        success: Boolean,
        onAcknowledged: (Boolean) -> Unit
    ) {
        if (success && this.needsToBeFinalized()) {
            // Subscriptions are acknowledged rather than consumed.
            AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(this.purchaseToken)
                .build().let { params ->
                    billingClient.acknowledgePurchase(params) { billingResult ->
                        onAcknowledged(billingResult.isOk)
                    }
                }
        }
    }


    override fun onBillingSetupFinished(result: BillingResult) {
        // A failed setup leaves the flag false, which blocks transactions and lets onStart try
        // again.
        canQueryProducts = result.isOk
    }

    override fun onBillingServiceDisconnected() {
        // If setup never succeeded, this reconnects at once. If it had succeeded, it only clears
        // the flag, and reconnection waits for the next onStart.
        if (!canQueryProducts) billingClient.startConnection(this@LifecycleAwareBillingService)
        else canQueryProducts = false
    }
}
