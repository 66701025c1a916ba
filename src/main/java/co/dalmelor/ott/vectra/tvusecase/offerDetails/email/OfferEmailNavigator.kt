package co.dalmelor.ott.vectra.tvusecase.offerDetails.email

import co.dalmelor.ott.vectra.usecase.base.navigation.MoveBackNavigator

/**
 * After the e-mail is accepted, the order goes on to its agreements.
 */
interface OfferEmailNavigator : MoveBackNavigator {
    fun moveToOfferAgreements(orderDetails: OrderDetails)
}
