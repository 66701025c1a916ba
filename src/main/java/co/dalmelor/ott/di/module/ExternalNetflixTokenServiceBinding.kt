/*
 * Creates the external Netflix token service from the API client and serial number services, both
 * resolved from the DI binding context.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.api.client.api.ApiClientService
import co.dalmelor.ott.service.netflix.ExternalNetflixTokenServiceImpl
import co.dalmelor.ott.service.serialNumber.SerialNumberService

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object ExternalNetflixTokenServiceBinding : (NoArgBindingDI<Any>) -> ExternalNetflixTokenServiceImpl {
	/**
	 * The lookups run only when the binding is invoked, and a missing binding throws at that
	 * point.
	 */
	override fun invoke(singleton: NoArgBindingDI<Any>): ExternalNetflixTokenServiceImpl = ExternalNetflixTokenServiceImpl(
			singleton.directDI.instance<ApiClientService>(),
			singleton.directDI.instance<SerialNumberService>()
	)
}
