/*
 * Maps snake_case JSON gateway fields onto properties through kotlinx.serialization.
 */
package co.dalmelor.ott.service.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both gateway types default to null when absent, but available_gateway_types has no default, so
 * decoding needs it.
 */
@Serializable
data class LastGateway(
    @SerialName(value = "gateway_type")
    val gatewayType: PaymentGateway? = null,
    @SerialName(value = "recurring_gateway_type")
    val recurringGatewayType: PaymentGateway? = null,
    @SerialName(value = "available_gateway_types")
    val availableGateways: AvailableGateways,

    )
