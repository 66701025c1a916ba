/*
 * Creates the details-screen more-options downloader as a Kodein factory binding. The caller
 * supplies the coroutine context as the factory argument, and the UUID validation repository is
 * looked up in the container.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.uuid.UuidValidationRepository
import co.dalmelor.ott.service.moreOptions.downloader.MoreOptionsInDetailsDownloader
import kotlin.coroutines.CoroutineContext
import org.kodein.di.bindings.BindingDI
import org.kodein.di.instance

// Factory binding: one downloader per coroutine context.
internal object MoreOptionsInDetailsDownloaderFactory :
    Function2<BindingDI<*>, CoroutineContext, MoreOptionsInDetailsDownloader> {
    override fun invoke(binding: BindingDI<*>, coroutineContext: CoroutineContext): MoreOptionsInDetailsDownloader {
        // with(binding) makes the binding the receiver, so instance() resolves through the
        // container without naming it on each lookup.
        return with(binding) {
            MoreOptionsInDetailsDownloader(
                coroutineContext,
                instance<UuidValidationRepository>()
            )
        }
    }
}
