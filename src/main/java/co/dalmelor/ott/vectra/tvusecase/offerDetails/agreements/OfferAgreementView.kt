/*
 * View contract for the offer-agreements screen, combining progress display, main offer info, an
 * action button, a background image and serial-number lookup. The presenter hands it the agreement
 * list adapter and reads the order details from it.
 */
package co.dalmelor.ott.vectra.tvusecase.offerDetails.agreements

import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.tvusecase.base.background.BackgroundShowingView
import co.dalmelor.ott.vectra.tvusecase.offerDetails.OfferButtonView
import co.dalmelor.ott.vectra.tvusecase.offerDetails.OfferMainInfoView
import co.dalmelor.ott.vectra.tvusecase.offerDetails.agreements.adapter.AgreementCellView
import co.dalmelor.ott.vectra.tvusecase.offerDetails.agreements.adapter.AgreementTile
import co.dalmelor.ott.vectra.tvusecase.offerDetails.email.OrderDetails
import co.dalmelor.ott.vectra.tvusecase.shared.external.SerialNumberView
import co.dalmelor.ott.vectra.usecase.base.view.SingleProgressMvpView

interface OfferAgreementView : SingleProgressMvpView<OfferAgreementsNavigator>, OfferMainInfoView,
    OfferButtonView, BackgroundShowingView, SerialNumberView {

    /**
     * When null, the presenter fills no agreements and requests no offer details, so the button
     * never appears.
     */
    val orderDetails: OrderDetails?
    fun setAdapter(adapter: ListAdapter<AgreementTile, AgreementCellView>)

}
