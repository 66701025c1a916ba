/*
 * Adds a home route to the base loader's login and agreements routes.
 */
package co.dalmelor.ott.vectra.usecase.appLoader

import co.dalmelor.ott.vectra.usecase.appLoader.base.BaseAppLoaderNavigator

interface AppLoaderNavigator : BaseAppLoaderNavigator {
    fun moveToHome()
}
