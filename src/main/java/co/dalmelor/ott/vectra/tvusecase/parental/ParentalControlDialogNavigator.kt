package co.dalmelor.ott.vectra.tvusecase.parental

import co.dalmelor.ott.vectra.usecase.base.navigation.Navigator

/**
 * The parental control dialog closes itself and navigates nowhere.
 */
interface ParentalControlDialogNavigator : Navigator
