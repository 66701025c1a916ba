package co.dalmelor.ott.interactor.cancelSubscription

import co.dalmelor.ott.service.api.model.Subscription

interface CancelSubscriptionInteractor {
    suspend fun cancelSubscription_gIAlu_s(productUuid: String) : Result<Unit>
    suspend fun reloadAvailableProductUuids_IoAF18A(): Result<Unit>
    /**
     * A successful null Subscription is distinct from a failed Result.
     */
    suspend fun getSubscription_gIAlu_s(productUuid: String): Result<Subscription?>
}
