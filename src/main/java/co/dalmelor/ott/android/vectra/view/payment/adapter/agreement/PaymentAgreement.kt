/*
 * Holds one agreement row: its id, its text, whether it is checked and the action to run when that
 * changes.
 */
package co.dalmelor.ott.android.vectra.view.payment.adapter.agreement

import co.dalmelor.ott.vectra.usecase.payment.list.OnAgreementChangedAction

/**
 * isChecked is a var so the agreement adapter can flip it on the existing object, not on a copy.
 */
data class PaymentAgreement(val id: Long, val content: String, var isChecked: Boolean, val changeAction: OnAgreementChangedAction) {
    companion object {
        fun from(id: Long, content: String, isChecked: Boolean, changeAction: OnAgreementChangedAction): PaymentAgreement {
            return PaymentAgreement(id, content, isChecked, changeAction)
        }
    }
}
