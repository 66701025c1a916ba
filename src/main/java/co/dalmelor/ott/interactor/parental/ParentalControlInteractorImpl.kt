/*
 * Routes parental-control requests to separate collaborators. The stored type and remote enable or
 * disable go through AccountService, the effective level comes from the SessionService rating, and
 * close and toggle events go through their repositories. PIN input handling is inherited, with the
 * InputPinRepository passed to the base class.
 */
package co.dalmelor.ott.interactor.parental

import co.dalmelor.ott.interactor.base.InputPinChangesInteractorImpl
import co.dalmelor.ott.repository.parentalControl.changeValue.ParentalControlSwitchRepository
import co.dalmelor.ott.repository.parentalControl.closeAction.CloseActionRepository
import co.dalmelor.ott.repository.pin.InputPinRepository
import co.dalmelor.ott.service.account.AccountService
import co.dalmelor.ott.service.account.sessionService.SessionService
import co.dalmelor.ott.service.api.model.ParentPin
import co.dalmelor.ott.service.api.model.ParentalControlType
import kotlinx.coroutines.channels.ReceiveChannel

class ParentalControlInteractorImpl(
    private val accountService: AccountService,
    private val sessionService: SessionService,
    inputPinRepository: InputPinRepository,
    private val closeActionRepository: CloseActionRepository,
    private val parentalControlSwitchRepository: ParentalControlSwitchRepository
) : InputPinChangesInteractorImpl(
    inputPinRepository
), ParentalControlInteractor {

    /**
     * Reads from AccountService, a different source from selectedParentalControl, which is derived
     * from the session rating.
     */
    override fun getParentalControlType(): ParentalControlType = accountService.getParentalControlType()

    override fun setParentalControlType(type: ParentalControlType) {
        accountService.setParentalControlType(type)
    }

    /**
     * Unlike setParentalControlType, this call suspends and reports failure through Result.
     */
    override suspend fun enableParentalControl(type: ParentalControlType): Result<Unit> =
        accountService.enableParentalControl(type)

    /**
     * Wraps the raw string in ParentPin before the account call, and the return type is inferred
     * as that call's Result.
     */
    override suspend fun disableParentalControl(pin: String) =
        accountService.disableParentalControl(ParentPin(pin))

    // Without a session rating, parental control counts as off.
    override val selectedParentalControl
        get() = sessionService.rating?.let {
            // Recomputed on every read through getValueOf, so it follows the current session
            // rating rather than a cached value.
            ParentalControlType.getValueOf(it)
        } ?: ParentalControlType.OFF

    /**
     * Fire-and-forget: it neither suspends nor returns a result.
     */
    override fun sendCloseRequest() {
        closeActionRepository.sendCloseRequest()
    }

    /**
     * Hands back the repository's channel unchanged, so receivers consume toggle events exactly as
     * that repository emits them.
     */
    override fun subscribeToToggleParentalControlSwitch() =
        parentalControlSwitchRepository.subscribeToToggleParentalControlSwitch()
}
