/*
 * Kodein factory binding that takes a VodListUpdaterParameters argument and builds a
 * VodOrderUpdater from its coroutine context and coroutine scope, passed in that order; the
 * container itself is not queried.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.vodList.updater.di.VodListUpdaterParameters
import co.dalmelor.ott.vectra.usecase.vodList.updater.order.VodOrderUpdater
import org.kodein.di.bindings.BindingDI

internal object VodOrderUpdaterBinding :
    (BindingDI<*>, VodListUpdaterParameters) -> VodOrderUpdater {

    override fun invoke(
        factory: BindingDI<*>,
        parameters: VodListUpdaterParameters
    ) = VodOrderUpdater(parameters.coroutineContext, parameters.coroutineScope)
}
