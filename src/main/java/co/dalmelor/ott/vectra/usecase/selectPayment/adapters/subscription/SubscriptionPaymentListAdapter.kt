/*
 * Binds each SubscriptionCardTile to a cell: tap forwarding with the captured tile, an optional
 * gateway image, and the card mask as details text.
 */
package co.dalmelor.ott.vectra.usecase.selectPayment.adapters.subscription

import co.dalmelor.ott.vectra.list.adapter.ListAdapterImpl

class SubscriptionPaymentListAdapter(
    private val onSubscriptionPaymentAction: OnSubscriptionPaymentAction,
) : ListAdapterImpl<SubscriptionCardTile, SubscriptionCardCellView>() {
    override fun bindView(view: SubscriptionCardCellView, item: SubscriptionCardTile) {
        view.setOnPaymentTapAction {
            onSubscriptionPaymentAction.onTap(item)
        }

        // Only a non-null gatewayType reaches the view; for null, the image call is skipped
        // entirely.
        item.gatewayType?.let {
            view.setGatewayImageForType(item.gatewayType)
        }

        view.setPaymentDetails(item.cardMask)
    }
}
