/*
 * Kodein factory binding that takes a VodListUpdaterParameters argument and builds a
 * VodGenreUpdater from its coroutine context and coroutine scope, passed in that order; the
 * container itself is not queried.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.vodList.updater.di.VodListUpdaterParameters
import co.dalmelor.ott.vectra.usecase.vodList.updater.genre.VodGenreUpdater
import org.kodein.di.bindings.BindingDI

internal object VodGenreUpdaterBinding :
    (BindingDI<*>, VodListUpdaterParameters) -> VodGenreUpdater {

    override fun invoke(
        factory: BindingDI<*>,
        parameters: VodListUpdaterParameters
    ) = VodGenreUpdater(parameters.coroutineContext, parameters.coroutineScope)
}
