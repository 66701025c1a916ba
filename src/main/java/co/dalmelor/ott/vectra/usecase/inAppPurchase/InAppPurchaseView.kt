/*
 * Declares what a view must do to start a store purchase, with optional hooks to lock and unlock
 * its buy button.
 */
package co.dalmelor.ott.vectra.usecase.inAppPurchase

import co.dalmelor.ott.service.inapp.PurchaseType

interface InAppPurchaseView {
    fun startInAppTransaction(
        productID: String,
        productUuid: String,
        priceId: Int,
        userId: String,
        purchaseType: PurchaseType
    )

    /**
     * The default does nothing, so views without a buy button need not override it.
     */
    fun blockBuyBtn() {}

    fun unblockBuyBtn() {}
}
