package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.moreOptions.MoreOptionsInteractorImpl
import co.dalmelor.ott.service.moreOptions.downloader.MoreOptionsDownloader
import co.dalmelor.ott.service.moreOptions.service.MoreOptionsService
import org.kodein.di.bindings.BindingDI
import org.kodein.di.instance

/**
 * This plain Int is passed positionally as the sixth constructor argument and is not resolved from
 * the container.
 */
private const val NUMBER_OF_CONCURRENT_REQUESTS = 5

/**
 * Factory binding body: the caller supplies the downloader, and each call builds a new interactor
 * around it.
 */
internal object MoreOptionsInteractorBinding : (BindingDI<*>, MoreOptionsDownloader) -> MoreOptionsInteractorImpl {

    override fun invoke(unboundedDIAware: BindingDI<*>, downloader: MoreOptionsDownloader): MoreOptionsInteractorImpl =
            MoreOptionsInteractorImpl(
                    unboundedDIAware.instance(),
                    unboundedDIAware.instance(),
                    unboundedDIAware.instance(),
                    unboundedDIAware.instance(),
                    unboundedDIAware.instance(),
                    NUMBER_OF_CONCURRENT_REQUESTS,
                    // MoreOptionsService comes from a factory keyed by the downloader
                    unboundedDIAware.instance<MoreOptionsDownloader, MoreOptionsService>(arg = downloader),
                    unboundedDIAware.instance(),
                    unboundedDIAware.instance(),
                    unboundedDIAware.instance()
            )
}
