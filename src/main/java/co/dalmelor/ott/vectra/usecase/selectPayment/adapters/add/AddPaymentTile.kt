/*
 * Data for one add-payment cell: only the gateway it offers.
 */
package co.dalmelor.ott.vectra.usecase.selectPayment.adapters.add

import co.dalmelor.ott.service.externalPayment.model.GatewayType

data class AddPaymentTile(
    val gatewayType: GatewayType,
)
