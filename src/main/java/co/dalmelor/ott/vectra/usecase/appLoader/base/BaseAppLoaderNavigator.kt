/*
 * Navigation contract shared by loaders: routes to login and agreements.
 */
package co.dalmelor.ott.vectra.usecase.appLoader.base

import co.dalmelor.ott.vectra.usecase.base.navigation.Navigator

interface BaseAppLoaderNavigator : Navigator {
    fun moveToLogIn()
    fun moveToAgreements()
}
