/*
 * Creates the logo service, whose only dependency is the API client service resolved from the DI
 * binding context.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.api.client.api.ApiClientService
import co.dalmelor.ott.service.logo.LogoServiceImpl

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object LogoServiceBinding : (NoArgBindingDI<Any>) -> LogoServiceImpl {
    override fun invoke(singleton: NoArgBindingDI<Any>): LogoServiceImpl = LogoServiceImpl(singleton.directDI.instance<ApiClientService>())
}
