/*
 * Binds purchase tiles to cell views and forwards each tap, with its tile, to the injected
 * OnPurchaseTapAction.
 */
package co.dalmelor.ott.vectra.tvusecase.purchaseHistory.adapter

import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.util.date.formatter.AtendeDateFormatter
import co.dalmelor.ott.vectra.list.adapter.ListAdapterImpl
import co.dalmelor.ott.vectra.tvusecase.purchaseHistory.model.PurchaseCellView
import co.dalmelor.ott.vectra.tvusecase.purchaseHistory.model.PurchaseTile

class PurchaseListAdapter(
    private val onPurchaseTapAction: OnPurchaseTapAction
) : ListAdapterImpl<PurchaseTile, PurchaseCellView>() {

    /**
     * A date is skipped when it is null or when the formatter returns null for it, so the view
     * keeps whatever text it held before.
     */
    override fun bindView(view: PurchaseCellView, item: PurchaseTile) = with(view) {
        title = item.title

        item.dateOfPurchase?.let {
            dateToTextDate(it)?.let { textDate ->
                transactionDateText = textDate
            }
        }

        item.expirationDate?.let {
            dateToTextDate(it)?.let { textDate ->
                expirationDateText = textDate
            }
        }

        item.priceText?.let {
            priceText = it
        }

        // The qualified this is needed because, inside with(view), the view's own
        // onPurchaseTapAction property shadows the adapter's field.
        onPurchaseTapAction = { this@PurchaseListAdapter.onPurchaseTapAction.onTap(item) }
    }

    private fun dateToTextDate(date: Date): String? {
        return AtendeDateFormatter.encodeDate(date)
    }

}
