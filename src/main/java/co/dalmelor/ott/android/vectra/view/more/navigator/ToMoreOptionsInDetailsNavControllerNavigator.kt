/*
 * Opens the more-options dialog in its details form: the channel and programme UUIDs are packed
 * into that dialog's bundle and the in-details action is followed with it.
 */
package co.dalmelor.ott.android.vectra.view.more.navigator

import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.common.view.navigation.NavigatingNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.more.inDetails.MoreOptionsInDetailsDialogFragment
import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToMoreOptionsInDetailsView

interface ToMoreOptionsInDetailsNavControllerNavigator : NavigatingNavControllerNavigator, CanNavigateToMoreOptionsInDetailsView {
    override fun openMoreOptionsInDetailsView(channelUuid: String, programmeUuid: String) {
        // When createBundle returns null, no navigation happens and the caller is not told.
        MoreOptionsInDetailsDialogFragment.BundleManager.createBundle(channelUuid, programmeUuid)
            ?.let {
                navigate(R.id.action_to_moreOptions_inDetails, it, null, null, true)
            }
    }
}
