package co.dalmelor.ott.android.vectra.view.activity.drawer

import androidx.navigation.NavOptions

import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.navigation.logout.BaseLogoutNavControllerNavigator
import co.dalmelor.ott.vectra.usecase.sideMenu.SideMenuNavigator

/**
 * Side-menu navigator that routes every destination through the base class navigate with top-level
 * options. Each move pops back to home (keeping home), reuses the top entry when it is already the
 * target, and cross-fades. Movies, series and kids open with the action bar hidden.
 */
class DrawerNavControllerNavigator : BaseLogoutNavControllerNavigator(), SideMenuNavigator {

    private val invisibleActionBarIdsSet = setOf(R.id.movies, R.id.series, R.id.kids)

    override fun moveToMyAccount() {
        navigateTo(R.id.myAccount, true)
    }

    override fun move(navDestination: Int) {
        // For example, R.id.series is in the set, so showActionBar is false; any other id gets
        // true.
        navigateTo(navDestination, !invisibleActionBarIdsSet.contains(navDestination))
    }

    private fun navigateTo(
        action: Int,
        showActionBar: Boolean = true
    ) {
        navigate(action, navOptions = getTopLevelNavOptions(), showActionBar = showActionBar)
    }

    private fun getTopLevelNavOptions(): NavOptions {
        return NavOptions.Builder()
            .setPopUpTo(R.id.home, false)
            .setLaunchSingleTop(true)
            .setEnterAnim(android.R.anim.fade_in)
            .setExitAnim(android.R.anim.fade_out)
            .setPopEnterAnim(android.R.anim.fade_in)
            .setPopExitAnim(android.R.anim.fade_out)
            .build()
    }
}
