/*
 * Renders one external payment agreement row: a checkbox plus HTML-formatted text. The presenter
 * sets the checked state explicitly and is told about taps through the action.
 */
package co.dalmelor.ott.android.vectra.view.holders

import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.util.extension.asHtml
import co.dalmelor.ott.vectra.usecase.externalPayment.agreements.tile.ExternalPaymentAgreementCellView

class ExternalPaymentAgreementViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView), ExternalPaymentAgreementCellView {

    override fun setOnCheckedAction(action: () -> Unit) {
        // This is a click listener, not a checked-change listener, so setting isChecked from code
        // never fires the action. On a tap, CompoundButton toggles the box before the listener
        // runs.
        itemView.findViewById<CheckBox>(R.id.itemExternalPaymentAgreementCb).setOnClickListener {
            action.invoke()
        }
    }

    override fun setContent(content: String) {
        itemView.findViewById<TextView>(R.id.itemExternalPaymentAgreementTv).text = content.asHtml()
    }

    override fun setUnselected() {
        // Setting the state from code overrides whatever the user's tap toggled, so the
        // presenter's state is what stays shown.
        itemView.findViewById<CheckBox>(R.id.itemExternalPaymentAgreementCb).isChecked = false
    }

    override fun setSelected() {
        itemView.findViewById<CheckBox>(R.id.itemExternalPaymentAgreementCb).isChecked = true
    }
}
