/*
 * View contract for the offer details screen, built from the description, main info, button,
 * sections, channel, background, serial number and channel error views. Progress display and an
 * OfferDetailsNavigator come from SingleProgressMvpView, and the interface adds the offer's
 * identifiers.
 */
package co.dalmelor.ott.vectra.tvusecase.offerDetails.description

import co.dalmelor.ott.vectra.tvusecase.base.background.BackgroundShowingView
import co.dalmelor.ott.vectra.tvusecase.base.error.ChannelErrorShowerView
import co.dalmelor.ott.vectra.tvusecase.offerDetails.ChannelSectionShowingView
import co.dalmelor.ott.vectra.tvusecase.offerDetails.OfferButtonView
import co.dalmelor.ott.vectra.tvusecase.offerDetails.OfferDescriptionView
import co.dalmelor.ott.vectra.tvusecase.offerDetails.OfferMainInfoView
import co.dalmelor.ott.vectra.tvusecase.shared.external.SerialNumberView
import co.dalmelor.ott.vectra.usecase.base.view.SingleProgressMvpView
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.BaseSectionsView

interface OfferDetailsView : SingleProgressMvpView<OfferDetailsNavigator>, OfferDescriptionView,
    OfferMainInfoView, OfferButtonView, BaseSectionsView, ChannelSectionShowingView,
    BackgroundShowingView, SerialNumberView, ChannelErrorShowerView {

    /**
     * Settable and nullable, unlike offerUuid, which is read-only and never null.
     */
    var offerId: String?

    val offerUuid: String
}
