/*
 * Builds a log-out interactor from the API client and session services held in the Kodein
 * container, as a function object usable wherever a no-argument binding lambda is expected.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.base.LogOutInteractorImpl
import co.dalmelor.ott.service.account.sessionService.SessionService
import co.dalmelor.ott.service.api.client.api.ApiClientService

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

/** Singleton factory resolving the log-out interactor's dependencies from the DI container. */
internal object LogOutInteractorBinding : (NoArgBindingDI<Any>) -> LogOutInteractorImpl {
    /**
     * Each call constructs a new interactor, and both services must already be bound in the
     * container.
     */
    override fun invoke(binding: NoArgBindingDI<Any>): LogOutInteractorImpl = LogOutInteractorImpl(
        apiClientService = binding.instance<ApiClientService>(),
        sessionService = binding.instance<SessionService>()
    )
}
