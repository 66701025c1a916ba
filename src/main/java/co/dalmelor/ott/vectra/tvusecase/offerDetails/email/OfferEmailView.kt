/*
 * Everything OfferEmailPresenter reads from the form: background URL, typed e-mail and offer
 * identifiers, plus the confirm button callback.
 */
package co.dalmelor.ott.vectra.tvusecase.offerDetails.email

import co.dalmelor.ott.vectra.tvusecase.base.background.BackgroundShowingView
import co.dalmelor.ott.vectra.usecase.base.view.SingleProgressMvpView

interface OfferEmailView : SingleProgressMvpView<OfferEmailNavigator>, BackgroundShowingView {

    val backgroundUrl: String?

    val email: String?

    val offerId: String?

    val offerUuid: String

    fun setOnConfirmEmailBtnTapAction(action: () -> Unit)
}
