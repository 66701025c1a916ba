/*
 * Declares suspend subscription lookup and cancellation, each returning Result; cancellation takes
 * either a product uuid or a numeric subscription id.
 */
package co.dalmelor.ott.service.subscription

import co.dalmelor.ott.service.api.model.Subscription

interface SubscriptionService {

    suspend fun cancelSubscription(productUuid: String): Result<Unit>

    suspend fun getSubscriptions(): Result<List<Subscription>>

    suspend fun getSubscription(productUuid: String): Result<Subscription?>

    suspend fun cancelSubscription(subscriptionId: Int): Result<Unit>
}
