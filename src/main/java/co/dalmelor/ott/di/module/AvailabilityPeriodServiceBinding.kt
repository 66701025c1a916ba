/*
 * Factory object a Kodein binding calls to create AvailabilityPeriodServiceImpl, handing it the
 * AccountService found in the container.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.account.AccountService
import co.dalmelor.ott.service.availabilityPeriod.AvailabilityPeriodServiceImpl
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object AvailabilityPeriodServiceBinding : (NoArgBindingDI<*>) -> AvailabilityPeriodServiceImpl {

    /**
     * The lookup is by the AccountService interface, so whichever implementation the container
     * binds to that type is injected.
     */
    override fun invoke(singleton: NoArgBindingDI<*>): AvailabilityPeriodServiceImpl {
        return AvailabilityPeriodServiceImpl(
            accountService = singleton.instance<AccountService>(),
        )
    }

}
