/*
 * Kodein factory binding that unpacks a VodListProviderParameters argument, passing its onTap
 * action and coroutine scope, in that order, to a new VodListSectionProviderImpl; nothing is
 * resolved from the container, so callers supply both values.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.vodList.list.provider.di.VodListProviderParameters
import co.dalmelor.ott.vectra.usecase.vodList.list.provider.section.VodListSectionProviderImpl
import org.kodein.di.bindings.BindingDI

internal object VodListSectionProviderBinding :
    (BindingDI<*>, VodListProviderParameters) -> VodListSectionProviderImpl {

    override fun invoke(
        factory: BindingDI<*>,
        parameters: VodListProviderParameters
    ) = VodListSectionProviderImpl(parameters.onTap, parameters.coroutineScope)
}
