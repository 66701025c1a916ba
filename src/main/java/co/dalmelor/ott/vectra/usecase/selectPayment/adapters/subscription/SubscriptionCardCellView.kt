/*
 * One saved-card cell: takes a tap action, card details text and a gateway image, both nullable.
 */
package co.dalmelor.ott.vectra.usecase.selectPayment.adapters.subscription

import co.dalmelor.ott.service.externalPayment.model.GatewayType

interface SubscriptionCardCellView {

    fun setOnPaymentTapAction(action: () -> Unit)

    fun setPaymentDetails(details: String?)

    fun setGatewayImageForType(gatewayType: GatewayType?)
}
