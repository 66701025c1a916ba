/*
 * Holds the payment gateways offered, split into recurring and one-time lists, the latter read
 * from the JSON key one_time.
 */
package co.dalmelor.ott.service.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AvailableGateways(
    val recurring: List<PaymentGateway>,
    @SerialName("one_time") val oneTime: List<PaymentGateway>
)
