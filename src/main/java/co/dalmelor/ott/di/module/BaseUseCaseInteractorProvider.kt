/*
 * Builds a BaseUseCaseInteractorImpl for a Kodein no-argument binding by resolving five untagged
 * services from the container's direct view. Each call performs fresh lookups, and whether the
 * services are shared depends on their own bindings.
 */
package co.dalmelor.ott.di.module

import org.kodein.type.generic

internal object BaseUseCaseInteractorProvider :
    (org.kodein.di.bindings.NoArgBindingDI<Any>) -> co.dalmelor.ott.interactor.usecase.BaseUseCaseInteractorImpl {
    override fun invoke(di: org.kodein.di.bindings.NoArgBindingDI<Any>):
        co.dalmelor.ott.interactor.usecase.BaseUseCaseInteractorImpl {
        // Arguments are positional, so their order must follow the constructor's parameters, and a
        // missing binding makes Kodein throw during resolution.
        return co.dalmelor.ott.interactor.usecase.BaseUseCaseInteractorImpl(
            di.directDI.Instance(generic<co.dalmelor.ott.service.account.AccountService>()),
            di.directDI.Instance(generic<co.dalmelor.ott.service.api.client.api.ApiClientService>()),
            di.directDI.Instance(generic<co.dalmelor.ott.service.account.sessionService.SessionService>()),
            di.directDI.Instance(generic<co.dalmelor.ott.repository.channel.available.AvailableProductService>()),
            di.directDI.Instance(generic<co.dalmelor.ott.service.transaction.finishing.TransactionFinishingService>())
        )
    }
}
