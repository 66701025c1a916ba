/*
 * Creates the side menu service from the API client service and the deeplink service, both
 * resolved from the DI binding context.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.api.client.api.ApiClientService
import co.dalmelor.ott.service.deeplink.DeeplinkService
import co.dalmelor.ott.service.sideMenu.SideMenuServiceImpl

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object SideMenuServiceBinding : (NoArgBindingDI<Any>) -> SideMenuServiceImpl {
    /**
     * Arguments are positional, so their order must follow the constructor's parameter order.
     */
    override fun invoke(singleton: NoArgBindingDI<Any>): SideMenuServiceImpl = SideMenuServiceImpl(
            singleton.directDI.instance<ApiClientService>(),
            singleton.directDI.instance<DeeplinkService>()
    )
}
