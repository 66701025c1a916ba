/*
 * Builds a ParentalControlPinDialogInteractorImpl inside a Kodein binding from the PIN input,
 * close action and parental control switch repositories. The object is a function of the binding
 * context, so it can be given directly to a binding as its creation block.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.parentalControl.ParentalControlPinDialogInteractorImpl
import co.dalmelor.ott.repository.parentalControl.changeValue.ParentalControlSwitchRepository
import co.dalmelor.ott.repository.parentalControl.closeAction.CloseActionRepository
import co.dalmelor.ott.repository.pin.InputPinRepository
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object ParentalControlPinDialogInteractorFactory : (NoArgBindingDI<*>) -> ParentalControlPinDialogInteractorImpl {
    override fun invoke(singleton: NoArgBindingDI<*>): ParentalControlPinDialogInteractorImpl {
        // The arguments are passed by position, so this order must stay in step with the
        // interactor's constructor.
        return ParentalControlPinDialogInteractorImpl(
            singleton.instance<InputPinRepository>(),
            singleton.instance<CloseActionRepository>(),
            singleton.instance<ParentalControlSwitchRepository>()
        )
    }

}
