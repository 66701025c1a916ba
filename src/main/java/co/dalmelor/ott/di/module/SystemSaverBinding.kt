/*
 * Kodein no-argument binding function that builds a SystemSaverImpl around the Preferences
 * instance it fetches from the container, so Preferences must be bound before this is resolved.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.account.system.SystemSaverImpl
import co.dalmelor.ott.util.preferences.Preferences
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object SystemSaverBinding : (NoArgBindingDI<*>) -> SystemSaverImpl {

    override fun invoke(
        singleton: NoArgBindingDI<*>
    ) = SystemSaverImpl(singleton.instance<Preferences>())
}
