/*
 * Navigation for the STB recordings side menu on top of BaseLogoutNavControllerNavigator. Showing
 * the menu does nothing here, and choosing a box opens the PIN dialog for its external id.
 */
package co.dalmelor.ott.android.vectra.view.recordings.stb.sideMenu

import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.navigation.logout.BaseLogoutNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.recordings.stb.pin.StbPinDialogFragment
import co.dalmelor.ott.vectra.usecase.recordings.sideMenu.RecordingsSideMenuNavigator

class StbRecordingsSideMenuNavControllerNavigator :
    BaseLogoutNavControllerNavigator(),
    RecordingsSideMenuNavigator {

    override fun showSideMenu() {
        // no-op
    }

    override fun moveToStbPinDialog(stbExternalUid: String) {
        // The bundle is built by the dialog's own BundleManager, so the argument keys are defined
        // in one place.
        val args = StbPinDialogFragment.BundleManager.createBundle(stbExternalUid)
        navigate(R.id.stbPinDialog, args, isFragmentInBackStack = true)
    }
}
