/*
 * Passes the parental-control PIN dialog's actions on to three repositories and keeps no state of
 * its own. The entered PIN goes to the PIN repository and toggle requests go to the switch
 * repository. Close requests are read from the close-action repository's channel.
 */
package co.dalmelor.ott.interactor.parentalControl

import co.dalmelor.ott.repository.parentalControl.changeValue.ParentalControlSwitchRepository
import co.dalmelor.ott.repository.parentalControl.closeAction.CloseActionRepository
import co.dalmelor.ott.repository.pin.InputPinRepository
import kotlinx.coroutines.channels.ReceiveChannel

class ParentalControlPinDialogInteractorImpl(
    private val adultPinRepository: InputPinRepository,
    private val closeActionRepository: CloseActionRepository,
    private val parentalControlSwitchRepository: ParentalControlSwitchRepository
) : ParentalControlPinDialogInteractor {
    override fun sendPin(pin: String) {
        adultPinRepository.sendPin(pin)
    }

    /**
     * Returns the repository's channel directly, so callers receive from it themselves.
     */
    override fun subscribeToCloseRequest(): ReceiveChannel<Unit> = closeActionRepository.subscribeToCloseRequest()

    override fun sendToggleParentalControlSwitch() {
        parentalControlSwitchRepository.sendToggleParentalControlSwitch()
    }
}
