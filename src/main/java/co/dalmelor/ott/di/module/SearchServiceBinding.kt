/*
 * Builds a SearchServiceImpl for the Kodein container from two dependencies it resolves there: the
 * API client service and the system service.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.account.system.service.SystemService
import co.dalmelor.ott.service.api.client.api.ApiClientService
import co.dalmelor.ott.service.search.SearchServiceImpl
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

/**
 * Registry search service.
 */
internal object SearchServiceBinding : (NoArgBindingDI<Any>) -> SearchServiceImpl {

    /**
     * Named arguments keep this safe from constructor parameter reordering; each call makes a new
     * service.
     */
    override fun invoke(binding: NoArgBindingDI<Any>): SearchServiceImpl = SearchServiceImpl(
        apiClientService = binding.instance<ApiClientService>(),
        systemService = binding.instance<SystemService>()
    )

}
