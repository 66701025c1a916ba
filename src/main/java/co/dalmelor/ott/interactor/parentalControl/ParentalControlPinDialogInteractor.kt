/*
 * Drives the parental control PIN dialog: it sends the PIN, toggles the switch and delivers close
 * requests.
 */
package co.dalmelor.ott.interactor.parentalControl

import kotlinx.coroutines.channels.ReceiveChannel

interface ParentalControlPinDialogInteractor {
    fun sendPin(pin: String)

    fun subscribeToCloseRequest(): ReceiveChannel<Unit>

    fun sendToggleParentalControlSwitch()
}
