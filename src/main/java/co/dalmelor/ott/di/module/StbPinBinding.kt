/*
 * Produces a StbPinInteractorImpl wrapping the StbPinRepository that the Kodein container supplies
 * whenever this binding function is invoked.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.stbPin.StbPinInteractorImpl
import co.dalmelor.ott.repository.stb.pin.StbPinRepository
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object StbPinBinding : (NoArgBindingDI<Any>) -> StbPinInteractorImpl {
    override fun invoke(receiver: NoArgBindingDI<Any>): StbPinInteractorImpl = StbPinInteractorImpl(
        receiver.instance<StbPinRepository>()
    )
}
