/*
 * Routes from available packets to packet details and takes logout handling from the base
 * navigator.
 */
package co.dalmelor.ott.android.vectra.view.availablePackets

import co.dalmelor.ott.android.vectra.navigation.logout.BaseLogoutNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.shared.ToPacketDetailsNavControllerNavigator
import co.dalmelor.ott.vectra.usecase.availablePackets.AvailablePacketsNavigator

class AvailablePacketsNavControllerNavigator : BaseLogoutNavControllerNavigator(),
        AvailablePacketsNavigator, ToPacketDetailsNavControllerNavigator {

    /**
     * The explicit super qualifier picks the default body from
     * ToPacketDetailsNavControllerNavigator.
     */
    override fun moveToPacketDetails(uuid: String) {
        super<ToPacketDetailsNavControllerNavigator>.moveToPacketDetails(uuid)
    }

}
