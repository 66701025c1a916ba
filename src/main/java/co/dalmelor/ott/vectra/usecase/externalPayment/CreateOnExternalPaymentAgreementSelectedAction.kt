/*
 * Agreement-tile selection listener that hands each selected tile to the presenter's
 * handleItemSelection, where the actual handling happens.
 */
package co.dalmelor.ott.vectra.usecase.externalPayment

import co.dalmelor.ott.vectra.usecase.externalPayment.agreements.tile.ExternalPaymentAgreementTile
import co.dalmelor.ott.vectra.usecase.externalPayment.agreements.tile.OnExternalPaymentAgreementSelectedAction

class CreateOnExternalPaymentAgreementSelectedAction(private val presenter: ExternalPaymentPresenter) :
    OnExternalPaymentAgreementSelectedAction {
    /**
     * Called once per selected tile, and no filtering happens here.
     */
    override fun onItemSelected(item: ExternalPaymentAgreementTile) {
        presenter.handleItemSelection(item)
    }
}
