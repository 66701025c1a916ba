package co.dalmelor.ott.vectra.tvusecase.offerDetails.agreements

import co.dalmelor.ott.vectra.usecase.base.navigation.MoveBackNavigator

/**
 * From the agreements list: one agreement document, or the PIN step of the order.
 */
interface OfferAgreementsNavigator : MoveBackNavigator {
    fun moveToAgreementDialog(title: String, agreementUrl: String)

    fun moveToPin(offerUuid: String, orderId: String)
}
