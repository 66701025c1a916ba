/*
 * Write side for gateway results: authorisation code, payment token and gateway type, each
 * non-null.
 */
package co.dalmelor.ott.service.transaction.data.builder.data.gateway

import co.dalmelor.ott.service.externalPayment.model.GatewayType

interface GatewayDataBuilder {

    fun setAuthCode(code: String)

    fun setPaymentToken(token: String)

    fun setGatewayType(gatewayType: GatewayType)
}
