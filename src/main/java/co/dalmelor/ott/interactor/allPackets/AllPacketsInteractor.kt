/*
 * Adds listing, lookup and cancellation of subscriptions to the purchasable-packets contract, and
 * each operation reports its outcome as a Result.
 */
package co.dalmelor.ott.interactor.allPackets

import co.dalmelor.ott.interactor.packets.purchasePackets.PurchasePacketsInteractor
import co.dalmelor.ott.service.api.model.Subscription

interface AllPacketsInteractor : PurchasePacketsInteractor {
    suspend fun getSubscriptions(): Result<List<Subscription>>
    /**
     * A successful Result may carry null, which is distinct from a failed Result.
     */
    suspend fun getSubscription(productUuid: String): Result<Subscription?>
    suspend fun cancelSubscription(subscriptionId: Int): Result<Unit>
}
