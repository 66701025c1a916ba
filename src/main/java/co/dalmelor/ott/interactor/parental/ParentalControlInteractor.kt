/*
 * Declares parental-control operations on top of the PIN-input interactor. Callers can read or set
 * the control type, enable or disable it through suspending calls that report failure in Result,
 * send a close request, and subscribe to switch-toggle events.
 */
package co.dalmelor.ott.interactor.parental

import co.dalmelor.ott.interactor.base.InputPinChangesInteractor
import co.dalmelor.ott.service.api.model.ParentalControlType
import kotlinx.coroutines.channels.ReceiveChannel

interface ParentalControlInteractor : InputPinChangesInteractor {

    fun sendCloseRequest()

    suspend fun enableParentalControl(type: ParentalControlType): Result<Unit>

    suspend fun disableParentalControl(pin: String): Result<Unit>

    val selectedParentalControl: ParentalControlType

    fun getParentalControlType(): ParentalControlType

    fun setParentalControlType(type: ParentalControlType)
    fun subscribeToToggleParentalControlSwitch(): ReceiveChannel<Unit>
}
