/*
 * Navigator for the move-back screen that adds a route to the PIN dialog on top of the
 * logout-aware base navigation.
 */
package co.dalmelor.ott.android.vectra.view.recordings.stb.moveBack

import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.navigation.logout.BaseLogoutNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.recordings.stb.pin.StbPinDialogFragment
import co.dalmelor.ott.vectra.usecase.recordings.moveBack.RecordingsMoveBackNavigator

class StbRecordingsMoveBackNavControllerNavigator : BaseLogoutNavControllerNavigator(), RecordingsMoveBackNavigator {
    override fun moveToStbPinDialog(stbExternalUid: String) {
        // The uid travels in the dialog's bundle. The current fragment is popped up to during
        // navigation.
        navigate(R.id.stbPinDialog, StbPinDialogFragment.createBundle(stbExternalUid), shouldPopUpToCurrentFragment = true)
    }
}
