/*
 * Kodein factory binding that takes a CoroutineScope argument and hands it to a new
 * VodListItemsDownloaderImpl; the scope comes from the caller, not from the container.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.vodList.downloader.items.VodListItemsDownloaderImpl
import kotlinx.coroutines.CoroutineScope
import org.kodein.di.bindings.BindingDI

internal object VodListItemsDownloaderBinding :
    (BindingDI<*>, CoroutineScope) -> VodListItemsDownloaderImpl {

    override fun invoke(
        factory: BindingDI<*>,
        coroutineScope: CoroutineScope
    ) = VodListItemsDownloaderImpl(coroutineScope)
}
