/*
 * Navigation contract for the offer details screen. Going back, channel details, more options and
 * the recordings player come from the inherited interfaces, and two added steps lead to the e-mail
 * form and to the agreements list.
 */
package co.dalmelor.ott.vectra.tvusecase.offerDetails.description

import co.dalmelor.ott.vectra.tvusecase.offerDetails.email.OrderDetails
import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToChannelDetails
import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToMoreOptionsView
import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToRecordingsPlayer
import co.dalmelor.ott.vectra.usecase.base.navigation.MoveBackNavigator

interface OfferDetailsNavigator : MoveBackNavigator,
    CanNavigateToChannelDetails,
    CanNavigateToMoreOptionsView,
    CanNavigateToRecordingsPlayer {

    fun moveToEmail(offerUuid: String, offerId: String)

    fun moveToOfferAgreements(orderDetails: OrderDetails)
}
