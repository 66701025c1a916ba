/*
 * Builds a MoreOptionsInteractorImpl for a Kodein binding whose caller supplies a
 * MoreOptionsDownloader. Most constructor parameters are resolved by type from the container. One
 * parameter is a shared constant, and the MoreOptionsService is looked up by passing the
 * downloader on, so the service the interactor gets depends on the downloader argument.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.di.DIConstants
import co.dalmelor.ott.interactor.moreOptions.MoreOptionsInteractorImpl
import co.dalmelor.ott.service.moreOptions.downloader.MoreOptionsDownloader
import co.dalmelor.ott.service.moreOptions.service.MoreOptionsService
import org.kodein.di.bindings.BindingDI
import org.kodein.di.instance

internal object MoreOptionsInteractorBinding : (BindingDI<*>, MoreOptionsDownloader) -> MoreOptionsInteractorImpl {

    /**
     * The downloader is used only for the service lookup and is never handed to the constructor
     * itself.
     */
    override fun invoke(unboundedDIAware: BindingDI<*>, downloader: MoreOptionsDownloader): MoreOptionsInteractorImpl =
            MoreOptionsInteractorImpl(
                    unboundedDIAware.instance(),
                    unboundedDIAware.instance(),
                    unboundedDIAware.instance(),
                    unboundedDIAware.instance(),
                    unboundedDIAware.instance(),
                    DIConstants.REMIND_MINUTES_BEFORE,
                    // MoreOptionsService comes from a factory keyed by the downloader
                    unboundedDIAware.instance<MoreOptionsDownloader, MoreOptionsService>(arg = downloader),
                    unboundedDIAware.instance(),
                    unboundedDIAware.instance(),
                    unboundedDIAware.instance()
            )
}
