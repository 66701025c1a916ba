/*
 * Forwards each call to a service: cancel and lookup go to the subscription service, and the uuid
 * reload goes to the available product service. No state is kept, so callers choose the order,
 * such as cancelling and then reloading.
 */
package co.dalmelor.ott.interactor.cancelSubscription

import co.dalmelor.ott.repository.channel.available.AvailableProductService
import co.dalmelor.ott.service.api.model.Subscription
import co.dalmelor.ott.service.subscription.SubscriptionService

class CancelSubscriptionInteractorImpl(
    private val subscriptionService: SubscriptionService,
    private val availableProductService: AvailableProductService,
) : CancelSubscriptionInteractor {

    /**
     * Cancelling does not reload available product uuids. Call reloadAvailableProductUuids
     * separately to refresh them.
     */
    override suspend fun cancelSubscription(productUuid: String): Result<Unit> =
        subscriptionService.cancelSubscription(productUuid)

    /**
     * Returns the service's Result as-is, so a failed reload reaches the caller without retry.
     */
    override suspend fun reloadAvailableProductUuids(): Result<Unit> =
        availableProductService.reloadAvailableProductUuids()

    /**
     * A successful null from the service is returned unchanged; the Result is not mapped here.
     */
    override suspend fun getSubscription(productUuid: String): Result<Subscription?> =
        subscriptionService.getSubscription(productUuid)

}
