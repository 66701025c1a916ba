package co.dalmelor.ott.vectra.tvusecase.changePin

import co.dalmelor.ott.vectra.usecase.base.navigation.Navigator

/**
 * The change-PIN dialog closes itself and navigates nowhere.
 */
interface TvChangePinNavigator : Navigator
