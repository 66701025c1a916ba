/*
 * Models one agreement as a selectable list item. The factory copies the Agreement's id and
 * description and leaves isSelected at its default of false, so every new tile starts unselected.
 */
package co.dalmelor.ott.vectra.usecase.externalPayment.agreements.tile

import co.dalmelor.ott.service.account.account.model.Agreement
import co.dalmelor.ott.vectra.usecase.base.model.Selectable

data class ExternalPaymentAgreementTile(
    val id: Long,
    val content: String,
    override var isSelected: Boolean = false
) : Selectable {

    companion object {
        fun from(agreement: Agreement): ExternalPaymentAgreementTile {
            return ExternalPaymentAgreementTile(agreement.id, agreement.description)
        }
    }

}
