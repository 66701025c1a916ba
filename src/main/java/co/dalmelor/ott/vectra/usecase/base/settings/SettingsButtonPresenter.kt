package co.dalmelor.ott.vectra.usecase.base.settings

import co.dalmelor.ott.vectra.usecase.base.navigation.Navigator

/**
 * A presenter whose view has a player-settings button.
 */
interface SettingsButtonPresenter<ViewType, NavigatorType : Navigator> {
    fun onSettingsButtonClicked()
}
