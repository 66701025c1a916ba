/*
 * Factory object a Kodein binding uses to construct PaymentConfigurationServiceImpl on top of the
 * prices and availability-period services from the container.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.availabilityPeriod.AvailabilityPeriodService
import co.dalmelor.ott.service.paymentConfiguration.PaymentConfigurationServiceImpl
import co.dalmelor.ott.service.prices.PricesService
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object PaymentConfigurationServiceBinding : (NoArgBindingDI<*>) -> PaymentConfigurationServiceImpl {

    /**
     * Both dependencies are requested by their interfaces, so the concrete classes injected are
     * whatever the container binds to PricesService and AvailabilityPeriodService.
     */
    override fun invoke(singleton: NoArgBindingDI<*>): PaymentConfigurationServiceImpl {
        return PaymentConfigurationServiceImpl(
            pricesService = singleton.instance<PricesService>(),
            availabilityPeriodService = singleton.instance<AvailabilityPeriodService>(),
        )
    }

}
