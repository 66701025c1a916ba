/*
 * Builds a RecommendationsInteractorImpl from two Kodein lookups, ApiClientService and
 * AvailableProductService. Each lookup is keyed by the type captured in a Recommendations Ref
 * class and resolved untagged through directDI. Both lookups run again on every invoke call.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.recommendations.RecommendationsInteractorImpl
import co.dalmelor.ott.repository.channel.available.AvailableProductService
import co.dalmelor.ott.service.api.client.api.ApiClientService

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

/** Singleton factory building [RecommendationsInteractorImpl] from its Kodein dependencies. */
internal object RecommendationsInteractorProvider : (NoArgBindingDI<Any>) -> RecommendationsInteractorImpl {
    /**
     * Needed because the token that typeToken returns is cast to a specific JVMTypeToken without
     * any runtime check.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(binding: NoArgBindingDI<Any>): RecommendationsInteractorImpl {
        // The order follows the constructor, with the API client first and the available product
        // service second. A missing untagged binding for either type makes Kodein throw here.
        return RecommendationsInteractorImpl(
            binding.directDI.Instance<ApiClientService>(
                GenericJVMTypeTokenDelegate(
                    typeToken(
                        RecommendationsApiClientServiceRef().superType
                    ) as JVMTypeToken<ApiClientService>, ApiClientService::class.java
                ), null
            ),
            binding.directDI.Instance<AvailableProductService>(
                GenericJVMTypeTokenDelegate(
                    typeToken(
                        RecommendationsAvailableProductServiceRef().superType
                    ) as JVMTypeToken<AvailableProductService>, AvailableProductService::class.java
                ), null
            )
        )
    }
}
