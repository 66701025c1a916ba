/*
 * Holds the display-ready data for one subscription row; price and details arrive as finished
 * strings, while cardMask, paymentIssuer and gatewayType are nullable, so a tile can lack payment
 * information.
 */
package co.dalmelor.ott.vectra.usecase.subscriptions.adapter

import co.dalmelor.ott.service.externalPayment.model.GatewayType
import co.dalmelor.ott.service.subscription.model.PaymentIssuer
import co.dalmelor.ott.service.subscription.model.SubscriptionState

data class SubscriptionTile(
    internal val id: Int,
    val productUuid: String,
    val title: String,
    val price: String,
    val details: String,
    val gatewayType: GatewayType?,
    val subscriptionState: SubscriptionState,
    val cardMask: String?,
    val paymentIssuer: PaymentIssuer?
)
