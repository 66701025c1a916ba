/*
 * Implements SubscriptionService over ApiClientService: lookups merge in-app and regular
 * subscriptions, and cancelling by uuid resolves the numeric id first.
 */
package co.dalmelor.ott.service.subscription

import co.dalmelor.ott.service.api.client.api.ApiClientService
import co.dalmelor.ott.service.api.model.Subscription

class SubscriptionServiceImpl(private val apiClientService: ApiClientService) : SubscriptionService {
    /**
     * Searches only the regular list; a fetch error is thrown by getOrThrow, while an unmatched
     * uuid returns a NoSuchElementException failure.
     */
    override suspend fun cancelSubscription(productUuid: String) = apiClientService.getSubscriptions()
        .getOrThrow()
        .firstOrNull { it.productUuid == productUuid }
        ?.let { cancelSubscription(it.id) }
        ?: Result.Companion.failure(NoSuchElementException())

    override suspend fun getSubscriptions(): Result<List<Subscription>> = runCatching {
        // In-app entries come first, so getSubscription prefers an in-app match; either fetch
        // failing fails the whole result.
        apiClientService.getInAppSubscriptions().getOrThrow().map { Subscription.from(it) } + apiClientService.getSubscriptions().getOrThrow()
    }

    override suspend fun getSubscription(productUuid: String): Result<Subscription?> = runCatching {
        getSubscriptions().getOrThrow().firstOrNull { it.productUuid == productUuid }
    }

    override suspend fun cancelSubscription(subscriptionId: Int) = apiClientService.cancelSubscription(subscriptionId)
}
