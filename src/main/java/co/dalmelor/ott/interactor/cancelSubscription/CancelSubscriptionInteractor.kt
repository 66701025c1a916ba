/*
 * Declares suspend operations to cancel or fetch a subscription by product uuid and to reload
 * available product uuids, with failures carried in Result.
 */
package co.dalmelor.ott.interactor.cancelSubscription

import co.dalmelor.ott.service.api.model.Subscription

interface CancelSubscriptionInteractor {
    suspend fun cancelSubscription(productUuid: String) : Result<Unit>
    suspend fun reloadAvailableProductUuids(): Result<Unit>
    suspend fun getSubscription(productUuid: String): Result<Subscription?>
}
