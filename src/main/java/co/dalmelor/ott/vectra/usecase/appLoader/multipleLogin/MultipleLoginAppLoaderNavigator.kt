/*
 * Adds home and account destinations to the shared app-loader navigation contract.
 */
package co.dalmelor.ott.vectra.usecase.appLoader.multipleLogin

import co.dalmelor.ott.vectra.usecase.appLoader.base.BaseAppLoaderNavigator

interface MultipleLoginAppLoaderNavigator : BaseAppLoaderNavigator {
    fun moveToHome()

    fun moveToAccount()
}
