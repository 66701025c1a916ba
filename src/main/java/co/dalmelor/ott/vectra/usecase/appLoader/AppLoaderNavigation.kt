/*
 * Closed set of routes the app loader can choose: login, agreements carrying their list, or home.
 */
package co.dalmelor.ott.vectra.usecase.appLoader

import co.dalmelor.ott.service.account.account.model.Agreement

sealed class AppLoaderNavigation {
    object Login : AppLoaderNavigation()
    data class Agreements(
        val list: List<Agreement>,
    ) : AppLoaderNavigation()
    object Home : AppLoaderNavigation()
}
