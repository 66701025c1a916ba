/*
 * Binds each AddPaymentTile to a cell, showing its gateway image and forwarding add-button taps to
 * the injected action.
 */
package co.dalmelor.ott.vectra.usecase.selectPayment.adapters.add

import co.dalmelor.ott.vectra.list.adapter.ListAdapterImpl

class AddPaymentMethodListAdapter(
    private val onAddPaymentTapAction: OnAddPaymentTapAction,
) : ListAdapterImpl<AddPaymentTile, AddPaymentCellView>() {
    override fun bindView(view: AddPaymentCellView, item: AddPaymentTile) {
        // The lambda captures item, so a tap reports the tile bound at that moment.
        view.setOnAddBtnTapAction { onAddPaymentTapAction.onTap(item) }

        view.setGatewayImage(item.gatewayType)
    }
}
