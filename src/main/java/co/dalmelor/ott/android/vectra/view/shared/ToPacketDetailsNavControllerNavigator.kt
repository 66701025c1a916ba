package co.dalmelor.ott.android.vectra.view.shared

import co.dalmelor.ott.android.vectra.common.common.view.navigation.NavigatingNavControllerNavigator
import co.dalmelor.ott.vectra.usecase.shared.CanNavigateToPacketDetails

/**
 * Adds packet-details navigation to a NavController navigator. Implementers that should actually
 * navigate must override moveToPacketDetails.
 */
interface ToPacketDetailsNavControllerNavigator : CanNavigateToPacketDetails, NavigatingNavControllerNavigator {

    // No navigation is performed by default.
    override fun moveToPacketDetails(packetUuid: String) {
    }
}
