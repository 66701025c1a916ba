/*
 * Creates the TV more-options downloader as a Kodein factory binding. It takes the caller's
 * coroutine context as its argument and the UUID validation repository from the container.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.uuid.UuidValidationRepository
import co.dalmelor.ott.service.moreOptions.downloader.TvMoreOptionsDownloader
import kotlin.coroutines.CoroutineContext
import org.kodein.di.bindings.BindingDI
import org.kodein.di.instance

// Factory binding: one downloader per coroutine context.
internal object TvMoreOptionsDownloaderFactory :
    Function2<BindingDI<*>, CoroutineContext, TvMoreOptionsDownloader> {
    override fun invoke(binding: BindingDI<*>, coroutineContext: CoroutineContext): TvMoreOptionsDownloader {
        return with(binding) {
            // The context argument reaches the constructor unchanged, so calls with different
            // contexts yield downloaders built on different contexts.
            TvMoreOptionsDownloader(coroutineContext, instance<UuidValidationRepository>())
        }
    }
}
