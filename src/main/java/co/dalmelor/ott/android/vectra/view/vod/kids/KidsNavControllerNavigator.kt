/*
 * Kids navigator. It reuses the shared VOD navigation, adds navigation from sorting to a VOD list,
 * and implements the kids navigator interface.
 */
package co.dalmelor.ott.android.vectra.view.vod.kids

import co.dalmelor.ott.android.vectra.view.shared.navigator.ToVodListFromSortingNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.vod.VodNavControllerNavigator
import co.dalmelor.ott.vectra.usecase.kids.VodKidsNavigator
import co.dalmelor.ott.vectra.usecase.sideMenu.SideMenuNavigator

class KidsNavControllerNavigator(sideMenuNavigator: SideMenuNavigator)
    : VodNavControllerNavigator(sideMenuNavigator),
    ToVodListFromSortingNavControllerNavigator,
    VodKidsNavigator {

    /**
     * Left empty, so a more-options request from the kids screen changes nothing.
     */
    override fun openMoreOptionsView(channelUuid: String, programmeUuid: String) {
        // no op
    }
}
