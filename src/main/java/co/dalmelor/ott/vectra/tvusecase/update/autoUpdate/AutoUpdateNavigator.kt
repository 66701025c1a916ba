package co.dalmelor.ott.vectra.tvusecase.update.autoUpdate

import co.dalmelor.ott.vectra.usecase.base.navigation.Navigator

/**
 * The auto-update panel closes itself and navigates nowhere.
 */
interface AutoUpdateNavigator : Navigator
