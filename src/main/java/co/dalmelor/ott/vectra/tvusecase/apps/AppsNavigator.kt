package co.dalmelor.ott.vectra.tvusecase.apps

import co.dalmelor.ott.vectra.usecase.base.navigation.Navigator

/**
 * The apps row opens nothing through a navigator; apps are launched by the view.
 */
interface AppsNavigator : Navigator
