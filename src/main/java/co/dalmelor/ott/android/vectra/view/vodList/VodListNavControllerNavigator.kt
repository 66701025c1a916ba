/*
 * Navigator for the VOD list screen that adds a search route to the logout and VOD-details
 * navigation it inherits.
 */
package co.dalmelor.ott.android.vectra.view.vodList

import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.navigation.logout.BaseLogoutNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.shared.navigator.ToVodDetailsNavControllerNavigator
import co.dalmelor.ott.vectra.usecase.vodList.VodListNavigator

class VodListNavControllerNavigator :
            BaseLogoutNavControllerNavigator(),
            VodListNavigator,
            ToVodDetailsNavControllerNavigator {
    /**
     * Uses the nav-graph action id instead of a destination.
     */
    override fun moveToSearch() {
        navigate(R.id.action_to_search)
    }
}
