/*
 * Factory object a Kodein binding calls to build PricesServiceImpl from the AccountService and
 * ApiClientService registered in the container.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.account.AccountService
import co.dalmelor.ott.service.api.client.api.ApiClientService
import co.dalmelor.ott.service.prices.PricesServiceImpl
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object PricesServiceBinding : (NoArgBindingDI<*>) -> PricesServiceImpl {

    /**
     * Each call resolves both types again, and a missing binding for either makes the lookup throw
     * before the constructor runs.
     */
    override fun invoke(singleton: NoArgBindingDI<*>): PricesServiceImpl {
        return PricesServiceImpl(
            accountService = singleton.instance<AccountService>(),
            apiClientService = singleton.instance<ApiClientService>()
        )
    }

}
