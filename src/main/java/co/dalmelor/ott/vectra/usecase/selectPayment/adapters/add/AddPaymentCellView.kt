/*
 * One add-payment cell: shows a gateway image and reports taps on its add button.
 */
package co.dalmelor.ott.vectra.usecase.selectPayment.adapters.add

import co.dalmelor.ott.service.externalPayment.model.GatewayType

interface AddPaymentCellView {
    fun setGatewayImage(type: GatewayType)
    fun setOnAddBtnTapAction(action: () -> Unit)
}
