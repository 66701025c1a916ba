/*
 * Subscription operations layered on PacketDetailsInteractor: listing and cancelling return a
 * Result, and a payment configuration is built for a subscription, optionally with a tile id.
 */
package co.dalmelor.ott.interactor.subscriptions

import co.dalmelor.ott.interactor.packetDetails.PacketDetailsInteractor
import co.dalmelor.ott.service.api.model.Subscription
import co.dalmelor.ott.vectra.usecase.payment.model.PaymentConfiguration

interface SubscriptionsInteractor : PacketDetailsInteractor {
    suspend fun getSubscriptions(): Result<List<Subscription>>
    suspend fun cancelSubscription(subscriptionId: Int): Result<Unit>
    suspend fun getPaymentConfiguration(subscription: Subscription, updateSubscription: Boolean): PaymentConfiguration
    /**
     * Callers passing named arguments through this interface must write tileId, whatever name an
     * implementation gives it.
     */
    suspend fun getPaymentConfiguration(
        subscription: Subscription,
        updateSubscription: Boolean,
        tileId: Int,
    ): PaymentConfiguration
}
