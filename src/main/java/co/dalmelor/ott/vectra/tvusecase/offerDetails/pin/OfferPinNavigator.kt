package co.dalmelor.ott.vectra.tvusecase.offerDetails.pin

import co.dalmelor.ott.vectra.usecase.base.navigation.MoveBackNavigator

/**
 * After the offer is bought with the PIN, the acquired offer screen is shown.
 */
interface OfferPinNavigator : MoveBackNavigator {
    fun moveToAcquiredPacket(offerUuid: String)
}
