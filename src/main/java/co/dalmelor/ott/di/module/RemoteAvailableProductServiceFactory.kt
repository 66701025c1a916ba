/*
 * Creates the remote available-product service for the Kodein container. It combines the API
 * client, the available-products repository and the account service, all resolved from the same
 * no-argument binding.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.channel.available.AvailableProductsRepository
import co.dalmelor.ott.repository.channel.available.RemoteAvailableProductService
import co.dalmelor.ott.service.account.AccountService
import co.dalmelor.ott.service.api.client.api.ApiClientService
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object RemoteAvailableProductServiceFactory :
    Function1<NoArgBindingDI<*>, RemoteAvailableProductService> {
    override fun invoke(binding: NoArgBindingDI<*>): RemoteAvailableProductService {
        val diHandler = binding
        // Each dependency is looked up when this factory runs, so all three must already be bound
        // in the container by then or resolution fails.
        return RemoteAvailableProductService(
            diHandler.instance<ApiClientService>(),
            diHandler.instance<AvailableProductsRepository>(),
            diHandler.instance<AccountService>()
        )
    }
}
