/*
 * Finds a NavController and stores it in navControllerHolder. safeInitNavigation first looks the
 * controller up from the view. If that lookup throws IllegalStateException, it uses the
 * NavHostFragment with the given id in the fragment's parent fragment manager.
 */
package co.dalmelor.ott.android.vectra.common.view.fragment.base.fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import co.dalmelor.ott.android.vectra.common.view.fragment.base.shared.DIAwareNavigatingView
import timber.log.Timber

interface NavigationFindingView : DIAwareNavigatingView {
    fun initNavigation(view: View) {
        initNavigation(Navigation.findNavController(view))
    }

    fun initNavigation(navController: NavController) {
        navControllerHolder.navController = navController
    }

    fun Fragment.safeInitNavigation(view: View, navHostId: Int) {
        try {
            initNavigation(view)
        } catch (e: IllegalStateException) {
            Timber.d(e)
            initNavigationWithGlobalNavController(this, navHostId)
        }
    }

    private fun initNavigationWithGlobalNavController(fragment: Fragment, navHostId: Int) {
        val host = fragment.parentFragmentManager.findFragmentById(navHostId)
        (host as? NavHostFragment)?.navController?.let { initNavigation(it) }
    }
}
