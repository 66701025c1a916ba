/*
 * Supplies the payment service to the Kodein container as a no-argument binding. It builds the
 * service on top of whatever ApiClientService the container resolves.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.api.client.api.ApiClientService
import co.dalmelor.ott.service.payment.PaymentServiceImpl
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object PaymentServiceFactory : Function1<NoArgBindingDI<*>, PaymentServiceImpl> {
    override fun invoke(binding: NoArgBindingDI<*>): PaymentServiceImpl {
        return PaymentServiceImpl(
            binding.instance<ApiClientService>()
        )
    }
}
