/*
 * Defines the acquired-offer screen, which the presenter drives: it supplies the packet UUID and
 * serial number and shows details, background and activation date.
 */
package co.dalmelor.ott.vectra.tvusecase.offerDetails.acquired

import co.dalmelor.ott.vectra.tvusecase.base.background.BackgroundShowingView
import co.dalmelor.ott.vectra.tvusecase.offerDetails.OfferMainInfoView
import co.dalmelor.ott.vectra.tvusecase.shared.external.SerialNumberView
import co.dalmelor.ott.vectra.usecase.base.view.SingleProgressMvpView

interface AcquiredOfferView : SingleProgressMvpView<AcquiredOfferNavigator>, OfferMainInfoView, BackgroundShowingView, SerialNumberView {

	/**
	 * A null value makes the presenter skip loading.
	 */
	val packetUuid: String?

	fun setActivationDate(activationDate: String)

	/**
	 * The presenter passes navigation lambdas for the buttons.
	 */
	fun setReturnButtonAction(action: () -> Unit)

	fun setTvButtonAction(action: () -> Unit)
}
