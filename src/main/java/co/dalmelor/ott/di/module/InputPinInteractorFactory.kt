/*
 * Builds an InputPinInteractorImpl for a Kodein no-arg binding.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.inputPin.InputPinInteractorImpl
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object InputPinInteractorFactory :
    (NoArgBindingDI<out Any>) -> InputPinInteractorImpl {
    /**
     * Its one dependency is looked up untagged, by the type inferred from the constructor
     * parameter.
     */
    override fun invoke(module: NoArgBindingDI<out Any>) = InputPinInteractorImpl(
        module.instance()
    )
}
