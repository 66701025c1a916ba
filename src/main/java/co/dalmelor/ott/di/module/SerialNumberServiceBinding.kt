/*
 * Creates the serial number service, handing it the whole DI container rather than dependencies
 * resolved here.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.serialNumber.SerialNumberServiceImpl

import org.kodein.di.bindings.NoArgBindingDI

internal object SerialNumberServiceBinding : (NoArgBindingDI<Any>) -> SerialNumberServiceImpl {
    override fun invoke(singleton: NoArgBindingDI<Any>): SerialNumberServiceImpl = SerialNumberServiceImpl(singleton.di)
}
