/*
 * Holds a saved payment card read from the JSON keys card_issuer, card_mask and gateway_type, and
 * derives typed gateway and issuer values from the raw strings.
 */
package co.dalmelor.ott.service.api.model

import co.dalmelor.ott.service.externalPayment.model.GatewayType
import co.dalmelor.ott.service.subscription.model.PaymentIssuer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class SubscriptionCard(
    val id: Int,
    @SerialName("card_issuer") val issuer: String,
    @SerialName("card_mask") val mask: String,
    @SerialName("gateway_type") val gatewayTypeRaw: String
) {
    /**
     * Kept out of the serialized form and computed from the raw string whenever an instance is
     * built, including during decoding.
     */
    @Transient
    val gatewayType = GatewayType.fromNameRaw(gatewayTypeRaw)
    @Transient
    val paymentIssuer = PaymentIssuer.fromNameRaw(issuer)
}
