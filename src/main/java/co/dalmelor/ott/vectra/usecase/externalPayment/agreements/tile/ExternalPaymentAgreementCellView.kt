/*
 * Defines a selectable agreement cell that shows text and reports each check.
 */
package co.dalmelor.ott.vectra.usecase.externalPayment.agreements.tile

import co.dalmelor.ott.vectra.usecase.base.adapter.SelectableCellView

interface ExternalPaymentAgreementCellView : SelectableCellView {
    fun setContent(content: String)
    fun setOnCheckedAction(action: () -> Unit)
}
