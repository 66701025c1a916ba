/*
 * Routes navigation from the search screen by combining the logout-capable base navigator with
 * channel-details, VOD-details and VOD-list navigators. The class body adds only an empty
 * openMoreOptionsView, so every other SearchNavigator operation comes from these supertypes.
 */
package co.dalmelor.ott.android.vectra.view.search

import co.dalmelor.ott.android.vectra.navigation.logout.BaseLogoutNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.details.navigator.ToChannelDetailsNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.shared.navigator.ToVodDetailsNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.shared.navigator.ToVodListFromSectionNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.shared.navigator.ToVodListFromSortingNavControllerNavigator
import co.dalmelor.ott.vectra.usecase.search.SearchNavigator

class SearchNavControllerNavigator : BaseLogoutNavControllerNavigator(),
    SearchNavigator,
    ToChannelDetailsNavControllerNavigator,
    ToVodDetailsNavControllerNavigator,
    ToVodListFromSectionNavControllerNavigator,
    ToVodListFromSortingNavControllerNavigator {
    /**
     * On this screen a more-options request for a channel and programme is ignored.
     */
    override fun openMoreOptionsView(channelUuid: String, programmeUuid: String) {
        // no op
    }
}
