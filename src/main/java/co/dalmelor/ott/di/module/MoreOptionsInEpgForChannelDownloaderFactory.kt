/*
 * Creates the EPG-for-channel more-options downloader as a Kodein factory binding. The caller
 * supplies the coroutine context, and the UUID validation repository comes from the container.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.uuid.UuidValidationRepository
import co.dalmelor.ott.service.moreOptions.downloader.MoreOptionsInEpgForChannelDownloader
import kotlin.coroutines.CoroutineContext
import org.kodein.di.bindings.BindingDI
import org.kodein.di.instance

// Factory binding: one downloader per coroutine context.
internal object MoreOptionsInEpgForChannelDownloaderFactory :
    Function2<BindingDI<*>, CoroutineContext, MoreOptionsInEpgForChannelDownloader> {
    override fun invoke(binding: BindingDI<*>, coroutineContext: CoroutineContext): MoreOptionsInEpgForChannelDownloader {
        return with(binding) {
            // The context is passed first and the repository second. The lookup runs inside
            // with(binding), so instance() needs no explicit receiver.
            MoreOptionsInEpgForChannelDownloader(
                coroutineContext,
                instance<UuidValidationRepository>()
            )
        }
    }
}
