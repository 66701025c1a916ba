/*
 * Maps each move-back navigation request to a NavController destination. Arguments are built
 * through the target fragments' bundle managers, and every navigate call uses singleTop, so a
 * repeated request does not stack a second copy of the destination on top.
 */
package co.dalmelor.ott.android.vectra.view.npvr

import android.os.Bundle

import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.common.view.navigation.NavigatingNavControllerNavigator
import co.dalmelor.ott.android.vectra.navigation.logout.BaseLogoutNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.details.programme.ProgrammeDetailsFragment
import co.dalmelor.ott.android.vectra.view.more.MoreOptionsDialogFragment
import co.dalmelor.ott.android.vectra.view.recordings.stb.pin.StbPinDialogFragment
import co.dalmelor.ott.vectra.usecase.recordings.npvr.NpvrRecordingsMoveBackNavigator

class NpvrRecordingsMoveBackNavControllerNavigator : BaseLogoutNavControllerNavigator(),
    NpvrRecordingsMoveBackNavigator {
    override fun moveToStbPinDialog(stbExternalUid: String) {
        // The STB external uid is the only argument handed to the PIN dialog.
        navigate(R.id.stbPinDialog, StbPinDialogFragment.BundleManager.createBundle(stbExternalUid), singleTop = true)
    }

    override fun moveToRecordings() {
        navigate(R.id.action_to_recordings, singleTop = true)
    }

    override fun moveToChannelDetails(channelUuid: String, programmeUuid: String?) {

        // When createBundle returns null, nothing is navigated and the call ends silently.
        ProgrammeDetailsFragment.BundleManager.createBundle(
            channelUuid,
            programmeUuid
        )?.let { bundle ->
            navigate(R.id.action_to_channelDetails, bundle, singleTop = true)
        }
    }

    override fun openMoreOptionsView(channelUuid: String, programmeUuid: String) {
        // Same null handling as channel details, except that programmeUuid is non-null here.
        MoreOptionsDialogFragment.BundleManager.createBundle(channelUuid, programmeUuid)?.let { bundle ->
            navigate(R.id.moreOptions, bundle, singleTop = true)
        }
    }

}
