/*
 * Supplies the DI container with a deeplink service that takes no dependencies, so the binding
 * context goes unused.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.deeplink.DeeplinkServiceImpl

import org.kodein.di.bindings.NoArgBindingDI

internal object DeeplinkServiceBinding : (NoArgBindingDI<Any>) -> DeeplinkServiceImpl {
    override fun invoke(singleton: NoArgBindingDI<Any>): DeeplinkServiceImpl = DeeplinkServiceImpl()
}
