/*
 * Plugs into a Kodein no-argument binding as a provider function; each call returns what
 * getMoviesNavControllerNavigator() in this package yields.
 */
package co.dalmelor.ott.android.vectra.di.module

import co.dalmelor.ott.android.vectra.view.vod.movies.MoviesNavControllerNavigator
import org.kodein.di.bindings.NoArgBindingDI

internal object MoviesNavControllerNavigatorProvider : (NoArgBindingDI<Any>) -> MoviesNavControllerNavigator {
    override fun invoke(di: NoArgBindingDI<Any>): MoviesNavControllerNavigator {
        return getMoviesNavControllerNavigator()
    }
}
