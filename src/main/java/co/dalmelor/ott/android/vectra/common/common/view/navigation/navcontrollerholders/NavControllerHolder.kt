package co.dalmelor.ott.android.vectra.common.common.view.navigation.navcontrollerholders

import androidx.navigation.NavController

/**
 * Holds the NavController a navigator navigates with; the fragment showing the screen sets it
 * when its view is created.
 */
interface NavControllerHolder {
    var navController: NavController?
}
