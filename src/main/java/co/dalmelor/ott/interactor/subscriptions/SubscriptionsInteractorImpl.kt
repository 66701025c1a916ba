/*
 * Forwards subscription calls to SubscriptionService and PaymentConfigurationService, and
 * delegates every PacketDetailsInteractor member to the injected instance; it keeps no state and
 * catches no service exceptions.
 */
package co.dalmelor.ott.interactor.subscriptions

import co.dalmelor.ott.interactor.packetDetails.PacketDetailsInteractor
import co.dalmelor.ott.service.api.model.Subscription
import co.dalmelor.ott.service.paymentConfiguration.PaymentConfigurationService
import co.dalmelor.ott.service.subscription.SubscriptionService
import co.dalmelor.ott.vectra.usecase.payment.model.PaymentConfiguration

/**
 * The by clause makes the inherited PacketDetailsInteractor members of SubscriptionsInteractor
 * resolve to packetDetailsInteractor unless they are overridden here.
 */
class SubscriptionsInteractorImpl(
    private val subscriptionService: SubscriptionService,
    private val paymentConfigurationService: PaymentConfigurationService,
    packetDetailsInteractor: PacketDetailsInteractor,
) : SubscriptionsInteractor, PacketDetailsInteractor by packetDetailsInteractor {

    /**
     * Returns the service's Result unchanged, so a failure keeps its original exception.
     */
    override suspend fun getSubscriptions(): Result<List<Subscription>> {
        return subscriptionService.getSubscriptions()
    }

    override suspend fun cancelSubscription(subscriptionId: Int): Result<Unit> {
        return subscriptionService.cancelSubscription(subscriptionId)
    }

    override suspend fun getPaymentConfiguration(
        subscription: Subscription,
        updateSubscription: Boolean,
    ): PaymentConfiguration {
        // updateSubscription is passed on as it is, and no tileId is passed.
        return paymentConfigurationService.buildPaymentConfigurationForSubscription(
            subscription = subscription,
            updateSubscription = updateSubscription,
        )
    }

    /**
     * This parameter is named id while the interface says tileId, so a named-argument call must
     * use id when the receiver is typed as SubscriptionsInteractorImpl.
     */
    override suspend fun getPaymentConfiguration(
        subscription: Subscription,
        updateSubscription: Boolean,
        id: Int,
    ): PaymentConfiguration {
        // The same call as above, except that id is passed on as tileId.
        return paymentConfigurationService.buildPaymentConfigurationForSubscription(
            subscription = subscription,
            updateSubscription = updateSubscription,
            tileId = id,
        )
    }
}
