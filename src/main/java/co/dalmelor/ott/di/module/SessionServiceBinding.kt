/*
 * Creates the session service from nine dependencies resolved out of the DI binding context. They
 * cover authentication, parental control, cache clearing, available products, the account system,
 * restricted content, the system service, preferences and the programme cache.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.base.cache.CacheClearAllSignalRelay
import co.dalmelor.ott.repository.channel.available.AvailableProductsRepository
import co.dalmelor.ott.repository.programme.cache.ProgrammeCache
import co.dalmelor.ott.service.account.sessionService.AccountSystemSaver
import co.dalmelor.ott.service.account.sessionService.AuthenticationSaver
import co.dalmelor.ott.service.account.sessionService.SessionServiceImpl
import co.dalmelor.ott.service.account.system.service.SystemService
import co.dalmelor.ott.service.parentalControl.ParentalControlSaver
import co.dalmelor.ott.service.parentalControl.RestrictAccessContentService
import co.dalmelor.ott.util.preferences.Preferences

import org.kodein.di.DirectDI
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object SessionServiceBinding : (NoArgBindingDI<Any>) -> SessionServiceImpl {
    override fun invoke(singleton: NoArgBindingDI<Any>): SessionServiceImpl {
        // Taking the direct DI view once keeps the nine lookups short, and each of them runs when
        // invoke is called.
        val kodein: DirectDI = singleton.directDI

        // Arguments are positional, so their order must match the constructor's parameters. An
        // unbound type makes its lookup throw, and then no session service is created.
        return SessionServiceImpl(
                kodein.instance<AuthenticationSaver>(),
                kodein.instance<ParentalControlSaver>(),
                kodein.instance<CacheClearAllSignalRelay>(),
                kodein.instance<AvailableProductsRepository>(),
                kodein.instance<AccountSystemSaver>(),
                kodein.instance<RestrictAccessContentService>(),
                kodein.instance<SystemService>(),
                kodein.instance<Preferences>(),
                kodein.instance<ProgrammeCache>()
        )
    }
}
