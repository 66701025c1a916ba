/*
 * Builds an AvailablePacketsInteractorImpl for a Kodein no-argument binding, taking its
 * ApiClientService from the container when the binding is resolved.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.availablePackets.AvailablePacketsInteractorImpl
import co.dalmelor.ott.service.api.client.api.ApiClientService
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object AvailablePacketsInteractorBinding :
    (NoArgBindingDI<*>) -> AvailablePacketsInteractorImpl {
    override fun invoke(binding: NoArgBindingDI<*>): AvailablePacketsInteractorImpl {
        // The lookup runs on every invoke, so how often it happens depends on the binding's scope.
        return AvailablePacketsInteractorImpl(
            binding.instance<ApiClientService>()
        )
    }
}
