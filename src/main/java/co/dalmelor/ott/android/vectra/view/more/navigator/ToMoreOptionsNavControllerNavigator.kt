/*
 * Opens the general more-options dialog by building its bundle from the channel and programme
 * UUIDs and navigating with it.
 */
package co.dalmelor.ott.android.vectra.view.more.navigator

import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.common.view.navigation.NavigatingNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.more.MoreOptionsDialogFragment
import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToMoreOptionsView

interface ToMoreOptionsNavControllerNavigator : NavigatingNavControllerNavigator, CanNavigateToMoreOptionsView {
    override fun openMoreOptionsView(channelUuid: String, programmeUuid: String) {
        MoreOptionsDialogFragment.BundleManager.createBundle(channelUuid, programmeUuid)
            ?.let {
                // Unlike the in-details and EPG variants, the target here is the moreOptions id,
                // not an action_to_ id.
                navigate(R.id.moreOptions, it, null, null, true)
            }
    }
}
