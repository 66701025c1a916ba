/*
 * Acts as a Kodein factory-style provider that builds a MainInteractor from the container's
 * untagged AccountService. It takes a binding context plus an argument, so it matches a factory
 * binding.
 */
package co.dalmelor.ott.di.module

import org.kodein.di.bindings.BindingDI
import org.kodein.type.generic

internal object MainInteractorProvider : (BindingDI<Any>, Any) -> co.dalmelor.ott.interactor.main.MainInteractor {
    override fun invoke(di: org.kodein.di.bindings.BindingDI<Any>, it: Any): co.dalmelor.ott.interactor.main.MainInteractor {
        return co.dalmelor.ott.interactor.main.MainInteractor(
            di.directDI.Instance(generic<co.dalmelor.ott.service.account.AccountService>())
        )
    }
}
