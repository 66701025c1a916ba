/*
 * Factory object a Kodein binding invokes to build ExternalPaymentServiceImpl from the
 * ApiClientService and AccountService held in the container.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.account.AccountService
import co.dalmelor.ott.service.api.client.api.ApiClientService
import co.dalmelor.ott.service.externalPayment.ExternalPaymentServiceImpl
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object ExternalPaymentServiceBinding : (NoArgBindingDI<*>) -> ExternalPaymentServiceImpl {

    /**
     * Both lookups run on every invocation. If either type has no binding, the Kodein lookup
     * throws and no instance is built.
     */
    override fun invoke(singleton: NoArgBindingDI<*>): ExternalPaymentServiceImpl {
        return ExternalPaymentServiceImpl(
            apiClientService = singleton.instance<ApiClientService>(),
            accountService = singleton.instance<AccountService>(),
        )
    }

}
