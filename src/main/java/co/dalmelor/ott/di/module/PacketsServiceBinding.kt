/*
 * Builds PacketsServiceImpl for a Kodein binding, pulling ApiClientService and
 * AvailableProductService from the container by type.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.channel.available.AvailableProductService
import co.dalmelor.ott.service.api.client.api.ApiClientService
import co.dalmelor.ott.service.packets.PacketsServiceImpl
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object PacketsServiceBinding : (NoArgBindingDI<*>) -> PacketsServiceImpl {

    /**
     * Named arguments tie each lookup to its constructor parameter, so these two lines can be
     * reordered without changing which value fills which parameter.
     */
    override fun invoke(singleton: NoArgBindingDI<*>): PacketsServiceImpl {
        return PacketsServiceImpl(
            apiClientService = singleton.instance<ApiClientService>(),
            availableProductService = singleton.instance<AvailableProductService>(),
        )
    }

}
