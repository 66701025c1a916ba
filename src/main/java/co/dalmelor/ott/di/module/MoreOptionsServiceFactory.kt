/*
 * Assembles a more-options service from a downloader passed in as the factory argument and a cache
 * resolved from the Kodein container. The same factory therefore serves any MoreOptionsDownloader
 * handed to it.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.moreOptions.cache.MoreOptionsCache
import co.dalmelor.ott.service.moreOptions.downloader.MoreOptionsDownloader
import co.dalmelor.ott.service.moreOptions.service.MoreOptionsServiceImpl
import org.kodein.di.bindings.BindingDI
import org.kodein.di.instance

// Factory binding: one service per downloader, sharing the cache instance.
internal object MoreOptionsServiceFactory : Function2<BindingDI<*>, MoreOptionsDownloader, MoreOptionsServiceImpl> {
    override fun invoke(binding: BindingDI<*>, downloader: MoreOptionsDownloader): MoreOptionsServiceImpl {
        // Whether services built here share one cache depends on how MoreOptionsCache is bound in
        // the container, not on this call.
        return MoreOptionsServiceImpl(
            downloader,
            binding.instance<MoreOptionsCache>()
        )
    }
}
