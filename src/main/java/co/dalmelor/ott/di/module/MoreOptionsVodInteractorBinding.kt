/*
 * Builds a MoreOptionsVodInteractorImpl from a Kodein binding that takes a MoreOptionsDownloader
 * argument. Three parameters are resolved by type, and the service comes from a lookup that uses
 * the downloader.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.moreOptions.vod.MoreOptionsVodInteractorImpl
import co.dalmelor.ott.service.moreOptions.downloader.MoreOptionsDownloader
import co.dalmelor.ott.service.moreOptions.service.MoreOptionsService
import org.kodein.di.bindings.BindingDI
import org.kodein.di.instance

internal object MoreOptionsVodInteractorBinding : (BindingDI<*>, MoreOptionsDownloader) -> MoreOptionsVodInteractorImpl {

    /**
     * Each untyped instance() call infers its type from its constructor position, so the argument
     * order here must follow the constructor's parameter order.
     */
    override fun invoke(unboundedDIAware: BindingDI<*>, downloader: MoreOptionsDownloader): MoreOptionsVodInteractorImpl =
            MoreOptionsVodInteractorImpl(
                    unboundedDIAware.instance(),
                    // MoreOptionsService comes from a factory keyed by the downloader
                    unboundedDIAware.instance<MoreOptionsDownloader, MoreOptionsService>(arg = downloader),
                    unboundedDIAware.instance(),
                    unboundedDIAware.instance()
            )
}
