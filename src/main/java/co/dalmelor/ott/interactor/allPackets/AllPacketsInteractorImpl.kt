/*
 * Implements the all-packets interactor by passing each call straight to a service. Purchasable
 * packets come from the packets service, and every subscription operation goes to the subscription
 * service. No state is held and no Result is inspected or transformed, so success, failure and
 * null values reach the caller as the services produce them.
 */
package co.dalmelor.ott.interactor.allPackets

import co.dalmelor.ott.service.account.account.model.loginResponse.Packet
import co.dalmelor.ott.service.api.model.Subscription
import co.dalmelor.ott.service.packets.PacketsService
import co.dalmelor.ott.service.subscription.SubscriptionService

class AllPacketsInteractorImpl(
    private val subscriptionService: SubscriptionService,
    private val packetsService: PacketsService,
) : AllPacketsInteractor {
    override suspend fun getPacketsToPurchase(): Result<List<Packet>> {
        return packetsService.getPacketsToPurchase()
    }

    override suspend fun getSubscriptions(): Result<List<Subscription>> {
        return subscriptionService.getSubscriptions()
    }

    override suspend fun getSubscription(productUuid: String): Result<Subscription?> {
        return subscriptionService.getSubscription(productUuid)
    }

    override suspend fun cancelSubscription(subscriptionId: Int): Result<Unit> {
        return subscriptionService.cancelSubscription(subscriptionId)
    }
}
