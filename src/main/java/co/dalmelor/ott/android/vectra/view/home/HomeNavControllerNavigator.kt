/*
 * Navigator for the home screen. It extends the side-menu navigator, passing the given
 * SideMenuNavigator to that base, and it adds interfaces for moves to channel details, available
 * packets, VOD details, and VOD lists from a section or from sorting. The class body declares only
 * search and more options. Search navigates to the search destination through the inherited
 * navigate, and more options does nothing.
 */
package co.dalmelor.ott.android.vectra.view.home

import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.view.activity.drawer.SideMenuNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.details.navigator.ToChannelDetailsNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.shared.navigator.ToAvailablePacketsNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.shared.navigator.ToVodDetailsNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.shared.navigator.ToVodListFromSectionNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.shared.navigator.ToVodListFromSortingNavControllerNavigator
import co.dalmelor.ott.vectra.usecase.home.HomeNavigator
import co.dalmelor.ott.vectra.usecase.sideMenu.SideMenuNavigator

class HomeNavControllerNavigator(sideMenuNavigator: SideMenuNavigator) : SideMenuNavControllerNavigator(sideMenuNavigator), HomeNavigator,
        SideMenuNavigator, ToChannelDetailsNavControllerNavigator,
        ToAvailablePacketsNavControllerNavigator, ToVodDetailsNavControllerNavigator,
        ToVodListFromSectionNavControllerNavigator, ToVodListFromSortingNavControllerNavigator {

    override fun moveToSearch() {
        navigate(R.id.action_to_search)
    }

    override fun openMoreOptionsView(channelUuid: String, programmeUuid: String) {
    }
}
