/*
 * Builds an AppStorePaymentServiceImpl for the Kodein container, passing it the ApiClientService
 * the container resolves.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.api.client.api.ApiClientService
import co.dalmelor.ott.service.inapp.appStore.AppStorePaymentServiceImpl
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

/**
 * Registry [AppStorePaymentServiceImpl] provider.
 */
internal object AppStorePaymentServiceBinding : (NoArgBindingDI<Any>) -> AppStorePaymentServiceImpl {

    /**
     * Each call creates a new object; resolution fails if the container has no ApiClientService
     * binding.
     */
    override fun invoke(binding: NoArgBindingDI<Any>): AppStorePaymentServiceImpl = AppStorePaymentServiceImpl(
        apiClientService = binding.instance<ApiClientService>()
    )
}
