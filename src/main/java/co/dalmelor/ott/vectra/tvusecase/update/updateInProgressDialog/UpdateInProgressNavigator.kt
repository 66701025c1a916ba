package co.dalmelor.ott.vectra.tvusecase.update.updateInProgressDialog

import co.dalmelor.ott.vectra.usecase.base.navigation.Navigator

/**
 * The in-progress dialog closes itself and navigates nowhere.
 */
interface UpdateInProgressNavigator : Navigator
