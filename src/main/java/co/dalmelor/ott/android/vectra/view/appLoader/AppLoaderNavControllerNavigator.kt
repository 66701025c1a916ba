package co.dalmelor.ott.android.vectra.view.appLoader

import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.navigation.logout.BaseLogoutNavControllerNavigator
import co.dalmelor.ott.vectra.usecase.appLoader.AppLoaderNavigator

class AppLoaderNavControllerNavigator : BaseLogoutNavControllerNavigator(),
        AppLoaderNavigator {

    override fun moveToLogIn() {
        navigate(R.id.action_appLoader_to_multiOperatorLogin)
    }

    override fun moveToAgreements() {
        navigate(R.id.action_loginFragment_to_agreementsFragment)
    }

    override fun moveToHome() {
        // Only the move to home passes popUpToSelf = true; login and agreements use the default.
        // Home shows the action bar (its menu holds search and my account), as after login.
        navigate(R.id.action_appLoader_to_home, popUpToSelf = true, showActionBar = true)
    }

}
