package co.dalmelor.ott.service.transaction.data.builder.data.gateway

import co.dalmelor.ott.service.externalPayment.model.GatewayType

/**
 * Each value is nullable and reported separately, so a token may be present while authCode or
 * gatewayType is still null.
 */
interface GatewayData {

    /**
     * [GatewayData.authCode] stores authorization code of the transaction.
     */
    val authCode: String?

    /**
     * [GatewayData.paymentToken] stores payment token of the transaction.
     */
    val paymentToken: String?

    /**
     * [GatewayData.gatewayType] means [GatewayType] instance handling the transaction.
     */
    val gatewayType: GatewayType?
}
