/*
 * Kodein factory binding that unpacks a VodListProviderParameters argument, passing its onTap
 * action and coroutine scope to a new VodListItemsProviderImpl; nothing is resolved from the
 * container, so callers supply both values.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.vodList.list.provider.di.VodListProviderParameters
import co.dalmelor.ott.vectra.usecase.vodList.list.provider.items.VodListItemsProviderImpl
import org.kodein.di.bindings.BindingDI

internal object VodListItemsProviderBinding :
    (BindingDI<*>, VodListProviderParameters) -> VodListItemsProviderImpl {

    override fun invoke(
        factory: BindingDI<*>,
        parameters: VodListProviderParameters
    ) = VodListItemsProviderImpl(parameters.onTap, parameters.coroutineScope)
}
