/*
 * Receives the loaded agreements, maps each one to a tile, replaces the adapter's items and then
 * refreshes the pay button state.
 */
package co.dalmelor.ott.vectra.usecase.externalPayment

import co.dalmelor.ott.service.account.account.model.Agreement
import co.dalmelor.ott.vectra.usecase.externalPayment.agreements.tile.ExternalPaymentAgreementTile

internal class DownloadAgreementsCallback(private val presenter: ExternalPaymentPresenter): (List<Agreement>) -> Unit {

    override fun invoke(agreements: List<Agreement>) {
        val paymentTiles = agreements.map(ExternalPaymentAgreementTile::from)
        presenter.paymentAgreementsAdapter.setItemsAndNotifyAboutChange(paymentTiles)
        // This check must run after the items are set, so that it sees the new list.
        val areAllSelected = presenter.paymentAgreementsAdapter.areAllItemsSelected()
        presenter.validatePaymentBtnState(areAllSelected)
    }
}
