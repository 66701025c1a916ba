/*
 * Navigator for the PIN dialog that adds nothing and inherits all its behaviour from the logout
 * navigator.
 */
package co.dalmelor.ott.android.vectra.view.recordings.stb.pin

import co.dalmelor.ott.android.vectra.navigation.logout.BaseLogoutNavControllerNavigator
import co.dalmelor.ott.vectra.usecase.stbPin.StbPinDialogNavigator

class StbPinDialogNavControllerNavigator : BaseLogoutNavControllerNavigator(), StbPinDialogNavigator
