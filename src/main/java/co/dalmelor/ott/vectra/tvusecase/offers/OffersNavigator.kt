/*
 * Navigation contract for offers: moving back, plus opening a packet's details by UUID.
 */
package co.dalmelor.ott.vectra.tvusecase.offers

import co.dalmelor.ott.vectra.usecase.base.navigation.MoveBackNavigator

interface OffersNavigator : MoveBackNavigator {
    fun moveToPacketDetails(packetUuid: String)
}
