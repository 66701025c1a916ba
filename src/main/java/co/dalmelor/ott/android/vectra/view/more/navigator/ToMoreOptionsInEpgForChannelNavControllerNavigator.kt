/*
 * Opens the more-options dialog in its EPG-for-channel form, turning the channel and programme
 * UUIDs into that dialog's bundle and following the matching action.
 */
package co.dalmelor.ott.android.vectra.view.more.navigator

import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.common.view.navigation.NavigatingNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.more.epgForChannel.MoreOptionsInEpgForChannelDialogFragment
import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToMoreOptionsInEpgForChannelView

interface ToMoreOptionsInEpgForChannelNavControllerNavigator : NavigatingNavControllerNavigator, CanNavigateToMoreOptionsInEpgForChannelView {
    override fun openMoreOptionsInEpgForChannelView(channelUuid: String, programmeUuid: String) {
        // A null bundle skips navigation silently; a non-null one becomes the destination's
        // arguments.
        MoreOptionsInEpgForChannelDialogFragment.BundleManager.createBundle(channelUuid, programmeUuid)
            ?.let {
                navigate(R.id.action_to_moreOptions_inEpgForChannel, it, null, null, true)
            }
    }

}
