/*
 * Defines the screen contract for entering an offer PIN. It combines single-progress MVP behaviour
 * bound to OfferPinNavigator with offer info, background and serial-number display.
 */
package co.dalmelor.ott.vectra.tvusecase.offerDetails.pin

import co.dalmelor.ott.vectra.tvusecase.base.background.BackgroundShowingView
import co.dalmelor.ott.vectra.tvusecase.offerDetails.OfferMainInfoView
import co.dalmelor.ott.vectra.tvusecase.shared.external.SerialNumberView
import co.dalmelor.ott.vectra.usecase.base.view.SingleProgressMvpView

interface OfferPinView : SingleProgressMvpView<OfferPinNavigator>, OfferMainInfoView, BackgroundShowingView,
    SerialNumberView {
    fun showInputPinDialog()
    fun setOnShowPinInputDialogButtonAction(action: () -> Unit)

    /**
     * The presenter calls this when the show-PIN-input button is tapped.
     */
    fun confirmPinBtnTapAction()
    /**
     * These identifiers are read from the view and share their names with OfferData's fields.
     */
    val offerUuid: String
    val orderId: String
}
