/*
 * TV app-loader navigator, adding log-in navigation to the shared loader and TV home navigators.
 */
package co.dalmelor.ott.vectra.tvusecase.appLoader

import co.dalmelor.ott.vectra.tvusecase.base.home.TvBaseHomeNavigator
import co.dalmelor.ott.vectra.usecase.appLoader.base.BaseAppLoaderNavigator

interface TvAppLoaderNavigator : BaseAppLoaderNavigator, TvBaseHomeNavigator {

    fun moveToLogIn(launched: Boolean?)
}
