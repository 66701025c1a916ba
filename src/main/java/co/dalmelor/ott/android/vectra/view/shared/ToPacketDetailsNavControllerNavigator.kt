/*
 * Fulfils the packet-details navigation contract by calling the NavController navigator's
 * navigate. The packet UUID travels in a bundle built by PacketDetailsFragment.createBundle, so
 * the destination fragment reads it back with its own keys.
 */
package co.dalmelor.ott.android.vectra.view.shared

import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.common.view.navigation.NavigatingNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.packetDetails.PacketDetailsFragment
import co.dalmelor.ott.vectra.usecase.shared.CanNavigateToPacketDetails

/**
 * Adds packet-details navigation to a NavController navigator.
 */
interface ToPacketDetailsNavControllerNavigator : CanNavigateToPacketDetails, NavigatingNavControllerNavigator {

    /**
     * showActionBar is passed as true for this destination.
     */
    override fun moveToPacketDetails(packetUuid: String) {
        navigate(R.id.action_to_packetDetails, PacketDetailsFragment.createBundle(packetUuid), showActionBar = true)
    }
}
