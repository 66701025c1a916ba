/*
 * Gives logout navigators a default way back to login: it navigates by the multi-operator login
 * action with the action bar hidden.
 */
package co.dalmelor.ott.android.vectra.navigation

import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.common.view.navigation.NavigatingNavControllerNavigator
import co.dalmelor.ott.vectra.usecase.base.navigation.LogoutNavigator

interface LogoutNavControllerNavigator : LogoutNavigator, NavigatingNavControllerNavigator {
    override fun moveToLogInAndClearBackstack() {
        navigate(R.id.action_to_multi_operator_login, showActionBar = false)
    }
}
