/*
 * Lets Kodein bind the home navigator through this singleton; every invocation delegates to
 * getHomeNavControllerNavigator() in this package and returns its result.
 */
package co.dalmelor.ott.android.vectra.di.module

import co.dalmelor.ott.android.vectra.view.home.HomeNavControllerNavigator
import org.kodein.di.bindings.NoArgBindingDI

internal object HomeNavControllerNavigatorProvider : (NoArgBindingDI<Any>) -> HomeNavControllerNavigator {
    override fun invoke(di: NoArgBindingDI<Any>): HomeNavControllerNavigator {
        return getHomeNavControllerNavigator()
    }
}
