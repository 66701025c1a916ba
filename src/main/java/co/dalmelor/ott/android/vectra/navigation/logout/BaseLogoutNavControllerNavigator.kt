/*
 * Base navigator that combines the NavController navigation of its parent class with the logout
 * interface, and uses the interface default for the move to login.
 */
package co.dalmelor.ott.android.vectra.navigation.logout

import co.dalmelor.ott.android.vectra.common.common.view.navigation.BaseNavControllerNavigator
import co.dalmelor.ott.android.vectra.navigation.LogoutNavControllerNavigator

abstract class BaseLogoutNavControllerNavigator : BaseNavControllerNavigator(),
    LogoutNavControllerNavigator {
    override fun moveToLogInAndClearBackstack() {
        super<LogoutNavControllerNavigator>.moveToLogInAndClearBackstack()
    }
}
