/*
 * Turns navigation requests from the my-account screen into navigation actions, and inherits the
 * side menu handling from SideMenuNavControllerNavigator. Requests for the menu and for my account
 * itself do nothing here. Every other target calls navigate with an action leaving the my-account
 * destination and passes singleTop = true.
 */
package co.dalmelor.ott.android.vectra.view.myAccount

import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.view.activity.drawer.SideMenuNavControllerNavigator
import co.dalmelor.ott.vectra.usecase.myAccount.MyAccountNavigator
import co.dalmelor.ott.vectra.usecase.sideMenu.SideMenuNavigator

/**
 * Implementation of [MyAccountNavigator] responsible for handling navigation requests from the my account screen.
 */
class MyAccountNavControllerNavigator(
    sideMenuNavigator: SideMenuNavigator
) : SideMenuNavControllerNavigator(sideMenuNavigator), MyAccountNavigator {

    /**
     * This has an empty body, as does moveToMyAccount, so callers asking for either target get no
     * navigation from this class.
     */
    override fun moveToMenu() {
        /* Nothing to do. */
    }

    override fun moveToMyAccount() {
        /* Nothing to do. */
    }

    /**
     * Favourites uses the move-back variant of its action, unlike the other targets.
     */
    override fun moveToFavouritesWithMoveBack() {
        navigate(R.id.action_myAccount_to_favouritesMoveBack, singleTop = true)
    }

    override fun moveToPackets() {
        navigate(R.id.action_myAccount_to_packets, singleTop = true)
    }

    override fun moveToReminders() {
        navigate(R.id.action_myAccount_to_reminders, singleTop = true)
    }

    override fun moveToYourDevices() {
        navigate(R.id.action_myAccount_to_myDevices, singleTop = true)
    }

    override fun moveToRecordings() {
        navigate(R.id.action_myAccount_to_npvr_recordings, singleTop = true)
    }
}
