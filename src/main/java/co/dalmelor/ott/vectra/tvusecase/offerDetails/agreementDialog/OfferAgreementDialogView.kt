/*
 * View contract for a dialog that shows an agreement by URL and title, closable by button.
 */
package co.dalmelor.ott.vectra.tvusecase.offerDetails.agreementDialog

import co.dalmelor.ott.vectra.usecase.base.view.SingleProgressMvpView

interface OfferAgreementDialogView : SingleProgressMvpView<OfferAgreementDialogNavigator> {

    var agreementUrl: String

    var title: String

    fun setOnCloseBtnAction(action: () -> Unit)

    fun close()
}
