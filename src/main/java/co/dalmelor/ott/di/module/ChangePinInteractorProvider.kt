/*
 * Kodein factory that creates the change-PIN interactor from one dependency resolved out of the
 * container.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.myAccount.pin.ChangePinInteractorImpl

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object ChangePinInteractorProvider : (NoArgBindingDI<Any>) -> ChangePinInteractorImpl {
    override fun invoke(di: NoArgBindingDI<Any>): ChangePinInteractorImpl {
        // The binding is looked up by this parameter's type, with no tag.
        return ChangePinInteractorImpl(
                di.instance()
        )
    }
}
