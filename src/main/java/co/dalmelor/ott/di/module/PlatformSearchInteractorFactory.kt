/*
 * Builds a PlatformSearchInteractorImpl inside a Kodein binding from the search and EPG services
 * resolved out of the container.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.platformSearch.PlatformSearchInteractorImpl
import co.dalmelor.ott.service.epg.EpgService
import co.dalmelor.ott.service.search.SearchService
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object PlatformSearchInteractorFactory : (NoArgBindingDI<*>) -> PlatformSearchInteractorImpl {
    override fun invoke(singleton: NoArgBindingDI<*>): PlatformSearchInteractorImpl {

        // The search service comes first and the EPG service second, matching the constructor's
        // positional order.
        return PlatformSearchInteractorImpl(
            singleton.instance<SearchService>(),
            singleton.instance<EpgService>()
        )
    }

}
