/*
 * Supplies a Kodein binding lambda that builds ParentalControlInteractorImpl from five
 * dependencies taken from the container: the account and session services plus the PIN,
 * close-action and switch repositories.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.parental.ParentalControlInteractorImpl
import co.dalmelor.ott.repository.parentalControl.changeValue.ParentalControlSwitchRepository
import co.dalmelor.ott.repository.parentalControl.closeAction.CloseActionRepository
import co.dalmelor.ott.repository.pin.InputPinRepository
import co.dalmelor.ott.service.account.AccountService
import co.dalmelor.ott.service.account.sessionService.SessionService
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

/**
 * Each instance call looks up exactly the named type, and if any of the five has no binding,
 * Kodein throws when this lambda runs.
 */
internal val parentalControlInteractorBinding: NoArgBindingDI<Any>.() -> ParentalControlInteractorImpl = {
    ParentalControlInteractorImpl(
        instance<AccountService>(),
        instance<SessionService>(),
        instance<InputPinRepository>(),
        instance<CloseActionRepository>(),
        instance<ParentalControlSwitchRepository>()
    )
}
