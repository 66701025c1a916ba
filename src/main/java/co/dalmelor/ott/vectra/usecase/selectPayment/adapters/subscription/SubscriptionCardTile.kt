/*
 * Display data for one saved subscription card. from() builds it from a SubscriptionCard, taking
 * the id and gateway type as they are and passing the mask through toEncodedCardNumber.
 */
package co.dalmelor.ott.vectra.usecase.selectPayment.adapters.subscription

import co.dalmelor.ott.service.api.model.SubscriptionCard
import co.dalmelor.ott.service.externalPayment.model.GatewayType
import co.dalmelor.ott.vectra.string.toEncodedCardNumber

data class SubscriptionCardTile(
    internal val id: Int,
    val gatewayType: GatewayType?,
    val cardMask: String
) {
    companion object {
        fun from(subscription: SubscriptionCard) = SubscriptionCardTile(
            id = subscription.id,
            gatewayType = subscription.gatewayType,
            cardMask = subscription.mask.toEncodedCardNumber()
        )
    }
}
