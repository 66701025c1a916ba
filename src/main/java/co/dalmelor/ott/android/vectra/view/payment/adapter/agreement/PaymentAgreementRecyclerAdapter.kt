/*
 * Lists agreement rows. Each holder reports check changes back through one shared callback, which
 * stores the new state.
 */
package co.dalmelor.ott.android.vectra.view.payment.adapter.agreement

import android.view.View
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.view.base.recycler.ItemReplacingRecyclerAdapter
import co.dalmelor.ott.android.vectra.view.holders.PaymentAgreementViewHolder

class PaymentAgreementRecyclerAdapter : ItemReplacingRecyclerAdapter<PaymentAgreement, PaymentAgreementViewHolder>() {

    /**
     * toMutableList copies only the list, so the matching agreement is changed in place.
     * replaceItems still runs when no id matches, with the items unchanged.
     */
    private val stateNotifier: (Long, Boolean) -> Unit = { id: Long, isChecked: Boolean ->
        val agreements = items.toMutableList()
        agreements.firstOrNull { it.id == id }?.isChecked = isChecked
        replaceItems(agreements)
    }

    override fun getViewHolderLayoutId(viewType: Int): Int {
        return R.layout.item_payment_agreement
    }

    override fun createViewHolder(view: View, viewType: Int): PaymentAgreementViewHolder {
        return PaymentAgreementViewHolder(view, stateNotifier)
    }
}
