/*
 * Navigator contract for moving home, with an optional navigation id.
 */
package co.dalmelor.ott.vectra.tvusecase.base.home

import co.dalmelor.ott.vectra.usecase.base.navigation.Navigator

interface TvBaseHomeNavigator : Navigator {
    fun moveToHome(navigationId: Int?)
}
