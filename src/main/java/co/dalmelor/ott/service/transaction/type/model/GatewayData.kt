/*
 * Holds a gateway type plus an auth code and payment token, both defaulting to null.
 */
package co.dalmelor.ott.service.transaction.type.model

import co.dalmelor.ott.service.externalPayment.model.GatewayType

data class GatewayData(
        val gatewayType: GatewayType,
        val authCode: String? = null,
        val paymentToken: String? = null
)
