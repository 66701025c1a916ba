/*
 * Builds an AccountServiceImpl for a Kodein binding. It is a function object that the binding
 * invokes, and each call looks up every dependency in the container by type and then passes them
 * to the constructor.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.account.unavaliable.HideUnavailableFlagRepository
import co.dalmelor.ott.repository.appCheck.AppCheckInMemoryCacheRepository
import co.dalmelor.ott.service.account.AccountServiceImpl
import co.dalmelor.ott.service.account.account.model.LoginParamsBuilder
import co.dalmelor.ott.service.account.account.model.RegisterParamsBuilder
import co.dalmelor.ott.service.account.sessionService.SessionService
import co.dalmelor.ott.service.api.client.api.ApiClientService
import co.dalmelor.ott.service.local.SubscriberLocalActiveService
import co.dalmelor.ott.service.parentalControl.RestrictAccessContentService
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object AccountServiceBinding : (NoArgBindingDI<*>) -> AccountServiceImpl {

    override fun invoke(di: NoArgBindingDI<*>): AccountServiceImpl {
        // Three arguments are passed by position and the rest by name. Kotlin allows this mix only
        // while each positional argument stays in its declared slot, so reordering these lines can
        // stop the code from compiling.
        return AccountServiceImpl(
            di.instance<ApiClientService>(),
            sessionService = di.instance<SessionService>(),
            loginParamsBuilder = di.instance<LoginParamsBuilder>(),
            hideUnavailableFlagRepository = di.instance<HideUnavailableFlagRepository>(),
            di.instance<SubscriberLocalActiveService>(),
            registerParamsBuilder = di.instance<RegisterParamsBuilder>(),
            restrictAccessContentService = di.instance<RestrictAccessContentService>(),
            di.instance<AppCheckInMemoryCacheRepository>(),
        )
    }
}
