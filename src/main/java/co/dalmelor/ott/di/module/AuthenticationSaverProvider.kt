/*
 * Builds an AuthenticationSaverImpl for a Kodein no-argument binding, taking its preferences from
 * the container.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.account.sessionService.AuthenticationSaverImpl
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object AuthenticationSaverProvider : (NoArgBindingDI<*>) -> AuthenticationSaverImpl {
    /**
     * The preferences argument is resolved through directDI each time this runs.
     */
    override fun invoke(singleton: NoArgBindingDI<*>) = AuthenticationSaverImpl(
        preferences =  singleton.directDI.instance()
    )
}
