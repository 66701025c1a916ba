package co.dalmelor.ott.android.vectra.common.common.view.navigation

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import co.dalmelor.ott.android.vectra.common.common.view.navigation.navcontrollerholders.NavControllerHolder

abstract class BaseNavControllerNavigator : NavControllerHolder, NavigatingNavControllerNavigator {

    override var navController: NavController? = null

    override fun navigate(
        resId: Int,
        args: Bundle,
        navOptions: NavOptions?,
        navigatorExtras: Navigator.Extras?,
        showActionBar : Boolean
    ) {
        // Skips navigation when resId is already the current destination, so a repeated call does
        // not stack a duplicate screen.
        doWhenItIsNotCurrentDestination(resId) {
            args.apply {
                // This mutates the caller's bundle before navigating. Destinations read the flag
                // through SHOW_ACTION_BAR_BUNDLE_KEY.
                putBoolean(SHOW_ACTION_BAR_BUNDLE_KEY, showActionBar)
            }
            navController?.navigate(
                resId,
                args,
                navOptions,
                navigatorExtras
            )
        }
    }

    fun moveBack() {
        navController?.popBackStack()
    }

    private fun doWhenItIsNotCurrentDestination(destination: Int, navigationAction: () -> Unit) {
        // With no controller this is false, but the navigate call below is then a no-op.
        val isDestinationActive = navController?.currentDestination?.id == destination
        if (!isDestinationActive) {
            navigationAction()
        }
    }

    companion object {
        const val SHOW_ACTION_BAR_BUNDLE_KEY = "SHOW_ACTION_BAR_BUNDLE_KEY"
    }
}
