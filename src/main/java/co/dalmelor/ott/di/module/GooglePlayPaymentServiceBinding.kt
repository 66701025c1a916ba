/*
 * Builds a GooglePlayPaymentServiceImpl for the Kodein container, handing it the ApiClientService
 * the container resolves.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.api.client.api.ApiClientService
import co.dalmelor.ott.service.inapp.googlePlay.GooglePlayPaymentServiceImpl
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

/**
 * Registry [GooglePlayPaymentServiceImpl] provider.
 */
internal object GooglePlayPaymentServiceBinding : (NoArgBindingDI<Any>) -> GooglePlayPaymentServiceImpl {

    /**
     * Each call creates a new object; resolution fails if the container has no ApiClientService
     * binding.
     */
    override fun invoke(binding: NoArgBindingDI<Any>): GooglePlayPaymentServiceImpl = GooglePlayPaymentServiceImpl(
        apiClientService = binding.instance<ApiClientService>()
    )

}
