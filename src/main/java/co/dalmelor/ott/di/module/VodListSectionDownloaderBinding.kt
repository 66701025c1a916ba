/*
 * Kodein factory binding that takes a CoroutineScope argument and hands it to a new
 * VodListSectionDownloaderImpl; the scope comes from the caller rather than from the container.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.vodList.downloader.section.VodListSectionDownloaderImpl
import kotlinx.coroutines.CoroutineScope
import org.kodein.di.bindings.BindingDI

internal object VodListSectionDownloaderBinding :
    (BindingDI<*>, CoroutineScope) -> VodListSectionDownloaderImpl {

    override fun invoke(
        factory: BindingDI<*>,
        coroutineScope: CoroutineScope
    ) = VodListSectionDownloaderImpl(coroutineScope)
}
