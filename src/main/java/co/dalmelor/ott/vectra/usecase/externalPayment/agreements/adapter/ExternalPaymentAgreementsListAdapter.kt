/*
 * Binds agreement tiles to checkable cells and sends each check to the selection callback given at
 * construction. The selection bookkeeping itself comes from SelectableListAdapter, which
 * areAllItemsSelected reads.
 */
package co.dalmelor.ott.vectra.usecase.externalPayment.agreements.adapter

import co.dalmelor.ott.vectra.usecase.base.adapter.SelectableListAdapter
import co.dalmelor.ott.vectra.usecase.externalPayment.agreements.tile.ExternalPaymentAgreementCellView
import co.dalmelor.ott.vectra.usecase.externalPayment.agreements.tile.ExternalPaymentAgreementTile
import co.dalmelor.ott.vectra.usecase.externalPayment.agreements.tile.OnExternalPaymentAgreementSelectedAction

class ExternalPaymentAgreementsListAdapter(
    private val onExternalPaymentAgreementSelectedAction: OnExternalPaymentAgreementSelectedAction
) : SelectableListAdapter<ExternalPaymentAgreementTile, ExternalPaymentAgreementCellView>() {

    override fun bindView(view: ExternalPaymentAgreementCellView, item: ExternalPaymentAgreementTile) {
        super.bindView(view, item)
        // The closure captures this bound item, so the callback gets the tile the cell was last
        // bound to.
        view.setOnCheckedAction {
            onExternalPaymentAgreementSelectedAction.onItemSelected(item)
        }
        view.setContent(item.content)
    }

    fun areAllItemsSelected(): Boolean {
        // An empty list counts as all selected, so having no agreements returns true.
        if (items.isEmpty()) {
            return true
        }

        // For example, with 3 agreements and 2 selected, 2 == 3 gives false.
        return getSelectedItems().size == items.size
    }
}
