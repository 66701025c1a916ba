/*
 * Binds a payment agreement row with a checkbox set from item.isChecked, HTML content text, and a
 * container whose tap is forwarded to the checkbox. Each checkbox change is reported to the
 * constructor callback with the agreement id, then to the item's own changeAction.
 */
package co.dalmelor.ott.android.vectra.view.holders

import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.util.extension.asHtml
import co.dalmelor.ott.android.vectra.common.util.extension.useNonBreakingSpace
import co.dalmelor.ott.android.vectra.common.view.base.recycler.holder.replacing.ItemViewHolder
import co.dalmelor.ott.android.vectra.view.payment.adapter.agreement.PaymentAgreement

class PaymentAgreementViewHolder(
    itemView: View,
    private val notifyAgreementStateChanged: (Long, Boolean) -> Unit
) : ItemViewHolder<PaymentAgreement>(itemView) {

    override fun bind(item: PaymentAgreement) {
        // The old listener is removed before isChecked is set. Otherwise, restoring a recycled
        // row's state would fire the previous agreement's listener and report a change the user
        // never made.
        itemView.findViewById<CheckBox>(R.id.itemPaymentAgreementCb)
            .setOnCheckedChangeListener(null)
        itemView.findViewById<CheckBox>(R.id.itemPaymentAgreementCb)
            .isChecked = item.isChecked
        itemView.findViewById<TextView>(R.id.itemPaymentAgreementTv)
            .text = item.content.asHtml().useNonBreakingSpace()
        itemView.findViewById<ConstraintLayout>(R.id.itemPaymentAgreementContainer)
            .setOnClickListener { itemView.findViewById<CheckBox>(R.id.itemPaymentAgreementCb).performClick() }
        itemView.findViewById<CheckBox>(R.id.itemPaymentAgreementCb)
            .setOnCheckedChangeListener { _, isChecked ->
                notifyAgreementStateChanged(item.id, isChecked)
                item.changeAction.onChanged(isChecked)
            }
    }
}
