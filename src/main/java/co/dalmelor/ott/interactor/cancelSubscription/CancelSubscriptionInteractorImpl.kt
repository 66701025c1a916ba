package co.dalmelor.ott.interactor.cancelSubscription

import co.dalmelor.ott.repository.channel.available.AvailableProductService
import co.dalmelor.ott.service.api.model.Subscription
import co.dalmelor.ott.service.subscription.SubscriptionService

/**
 * Pure pass-through. Each Result comes back from the service unchanged, with no retry or mapping.
 */
class CancelSubscriptionInteractorImpl(
    private val subscriptionService: SubscriptionService,
    private val availableProductService: AvailableProductService,
) : CancelSubscriptionInteractor {

    /**
     * Cancelling does not reload available product uuids. Call reloadAvailableProductUuids_IoAF18A
     * separately to refresh them.
     */
    override suspend fun cancelSubscription_gIAlu_s(productUuid: String): Result<Unit> =
        subscriptionService.cancelSubscription_gIAlu_s_2(productUuid)

    override suspend fun reloadAvailableProductUuids_IoAF18A(): Result<Unit> =
        availableProductService.reloadAvailableProductUuids_IoAF18A()

    override suspend fun getSubscription_gIAlu_s(productUuid: String): Result<Subscription?> =
        subscriptionService.getSubscription_gIAlu_s(productUuid)

}
