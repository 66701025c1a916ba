/*
 * Shared navigation for video-on-demand screens. It extends the side-menu navigator and mixes in
 * the navigation interfaces for channel details, VOD details and section lists, adding only the
 * search route. The kids navigator subclasses it.
 */
package co.dalmelor.ott.android.vectra.view.vod

import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.view.activity.drawer.SideMenuNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.details.navigator.ToChannelDetailsNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.shared.navigator.ToVodDetailsNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.shared.navigator.ToVodListFromSectionNavControllerNavigator
import co.dalmelor.ott.vectra.usecase.sideMenu.SideMenuNavigator
import co.dalmelor.ott.vectra.usecase.vod.VodNavigator

abstract class VodNavControllerNavigator(
    sideMenuNavigator: SideMenuNavigator
)
    : SideMenuNavControllerNavigator(sideMenuNavigator),
    VodNavigator,
    ToChannelDetailsNavControllerNavigator,
    ToVodDetailsNavControllerNavigator,
    ToVodListFromSectionNavControllerNavigator {

    /**
     * Goes through the action id action_to_search, so the current destination's graph must define
     * that action.
     */
    override fun moveToSearch() {
        navigate(R.id.action_to_search)
    }

    // The side menu is opened by the fragment itself.
    override fun showSideMenu() {}
}
