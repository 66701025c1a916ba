/*
 * Provides a no-argument Kodein binding function that builds MyAccountInteractorImpl. It first
 * resolves each dependency into a local value, then passes the eight values positionally to the
 * constructor. Seven come from plain type lookups. The remote config provider instead comes from a
 * factory binding keyed by an argument.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.myAccount.MyAccountInteractorImpl
import co.dalmelor.ott.interactor.parental.ParentalControlInteractor
import co.dalmelor.ott.interactor.update.UpdateInteractor
import co.dalmelor.ott.service.account.AccountService
import co.dalmelor.ott.service.account.sessionService.SessionService
import co.dalmelor.ott.service.account.system.service.SystemService
import co.dalmelor.ott.service.epg.ChannelsRefreshService
import co.dalmelor.ott.service.parentalControl.RestrictAccessContentService
import co.dalmelor.ott.util.remoteConfig.factory.RemoteConfig
import co.dalmelor.ott.util.remoteConfig.provider.RemoteConfigProvider
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object MyAccountInteractorBinding : (NoArgBindingDI<*>) -> MyAccountInteractorImpl {
    override fun invoke(singleton: NoArgBindingDI<*>): MyAccountInteractorImpl {
        // Resolving into named locals before construction keeps the positional argument list below
        // easy to check against the constructor. Any missing binding fails here, before the
        // interactor is created.
        val accountService = singleton.instance<AccountService>()
        val sessionService = singleton.instance<SessionService>()
        val parentalControlInteractor = singleton.instance<ParentalControlInteractor>()
        val updateInteractor = singleton.instance<UpdateInteractor>()
        val channelsRefreshService = singleton.instance<ChannelsRefreshService>()
        val restrictAccessContentService = singleton.instance<RestrictAccessContentService>()
        val systemService = singleton.instance<SystemService>()
        // This uses the factory form of instance. It asks for a RemoteConfigProvider from a
        // binding whose argument type is RemoteConfig.Firebase and passes that object as the
        // argument. A provider registered only as a plain binding, or under a different argument
        // type, would not match.
        val remoteConfigProvider = singleton.instance<RemoteConfig.Firebase, RemoteConfigProvider>(arg = RemoteConfig.Firebase)
        return MyAccountInteractorImpl(
            accountService,
            sessionService,
            parentalControlInteractor,
            updateInteractor,
            channelsRefreshService,
            restrictAccessContentService,
            systemService,
            remoteConfigProvider
        )
    }
}
