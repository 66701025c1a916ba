/*
 * Abstract navigator that satisfies SideMenuNavigator by forwarding both calls unchanged to the
 * injected navigator, while inheriting logout navigation from its base class.
 */
package co.dalmelor.ott.android.vectra.view.activity.drawer

import co.dalmelor.ott.android.vectra.navigation.logout.BaseLogoutNavControllerNavigator
import co.dalmelor.ott.vectra.usecase.sideMenu.SideMenuNavigator

abstract class SideMenuNavControllerNavigator(
    private val sideMenuNavigator: SideMenuNavigator
) : BaseLogoutNavControllerNavigator(), SideMenuNavigator {

    override fun moveToMyAccount() {
        sideMenuNavigator.moveToMyAccount()
    }

    override fun move(navDestination: Int) {
        sideMenuNavigator.move(navDestination)
    }
}
