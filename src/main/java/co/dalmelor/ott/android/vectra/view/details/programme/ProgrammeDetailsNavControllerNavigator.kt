/*
 * Turns programme-details navigation requests into nav-controller actions. Logout navigation comes
 * from the base class, and the more-options and channel-EPG routes come from the mixed-in
 * interfaces. Each method here first builds an argument bundle and navigates only if that bundle
 * is non-null.
 */
package co.dalmelor.ott.android.vectra.view.details.programme

import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.navigation.logout.BaseLogoutNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.epgForChannel.navigator.ToChannelEpgNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.more.navigator.ToMoreOptionsInDetailsNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.search.SearchFragment
import co.dalmelor.ott.vectra.usecase.programme.ProgrammeDetailsNavigator

class ProgrammeDetailsNavControllerNavigator : BaseLogoutNavControllerNavigator()
        , ProgrammeDetailsNavigator
        , ToMoreOptionsInDetailsNavControllerNavigator
        , ToChannelEpgNavControllerNavigator{

    override fun moveToChannelDetails(channelUuid: String, programmeUuid: String?) {
        // Channel details are opened with a bundle from ProgrammeDetailsFragment's BundleManager
        // and with popCurrent set to true. The search route below passes false instead.
        ProgrammeDetailsFragment.BundleManager.createBundle(channelUuid, programmeUuid)?.let {
            navigate(
                R.id.action_to_channelDetails_pop
                , it
                , popCurrent = true
            )
        }
    }

    override fun moveToSearch(searchString: String) {
        SearchFragment.createBundle(searchString)?.let {
            navigate(R.id.action_to_search, it, popCurrent = false)
        }
    }
}
