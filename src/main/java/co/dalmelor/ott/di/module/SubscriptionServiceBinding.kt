/*
 * Builds a SubscriptionServiceImpl for the Kodein container, giving it the ApiClientService the
 * container resolves.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.api.client.api.ApiClientService
import co.dalmelor.ott.service.subscription.SubscriptionServiceImpl
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

/**
 * Registry subscription service.
 */
internal object SubscriptionServiceBinding : (NoArgBindingDI<Any>) -> SubscriptionServiceImpl {

    /**
     * Each call creates a new object; resolution fails if no ApiClientService is bound.
     */
    override fun invoke(binding: NoArgBindingDI<Any>): SubscriptionServiceImpl = SubscriptionServiceImpl(
        apiClientService = binding.instance<ApiClientService>()
    )

}
