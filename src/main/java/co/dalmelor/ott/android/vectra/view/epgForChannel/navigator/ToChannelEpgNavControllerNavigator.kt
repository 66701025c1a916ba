/*
 * Gives a default channel-EPG navigation step by combining the nav-controller navigator with the
 * CanNavigateToChannelEpg contract, turning a channel UUID into a navigation action.
 */
package co.dalmelor.ott.android.vectra.view.epgForChannel.navigator

import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.common.view.navigation.NavigatingNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.epgForChannel.EpgForChannelFragment
import co.dalmelor.ott.vectra.usecase.epg.list.base.CanNavigateToChannelEpg

interface ToChannelEpgNavControllerNavigator : NavigatingNavControllerNavigator, CanNavigateToChannelEpg {
    override fun moveToChannelEpg(channelUuid: String) {
        // If createBundle yields no bundle, the method returns without navigating and without
        // raising any error.
        val bundle = EpgForChannelFragment.BundleManager.createBundle(channelUuid) ?: return
        navigate(
            resId = R.id.action_to_epgForChannel,
            args = bundle,
            null,
            null,
            true
        )
    }
}
