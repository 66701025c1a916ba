/*
 * Creates the system service, whose only dependency is the system saver resolved from the DI
 * binding context.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.account.system.SystemSaver
import co.dalmelor.ott.service.account.system.service.SystemServiceImpl

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object SystemServiceBinding : (NoArgBindingDI<Any>) -> SystemServiceImpl {
    override fun invoke(singleton: NoArgBindingDI<Any>): SystemServiceImpl =
            SystemServiceImpl(singleton.directDI.instance<SystemSaver>())
}
