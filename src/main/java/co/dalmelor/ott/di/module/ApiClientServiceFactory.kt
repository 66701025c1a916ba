/*
 * Builds the API client implementation for the Kodein container as a no-argument binding. It wraps
 * whatever SerializingApiService the container resolves.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.api.base.SerializingApiService
import co.dalmelor.ott.service.api.client.api.ApiClientServiceImpl
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object ApiClientServiceFactory : Function1<NoArgBindingDI<*>, ApiClientServiceImpl> {
    override fun invoke(binding: NoArgBindingDI<*>): ApiClientServiceImpl {
        return ApiClientServiceImpl(
            binding.instance<SerializingApiService>()
        )
    }
}
