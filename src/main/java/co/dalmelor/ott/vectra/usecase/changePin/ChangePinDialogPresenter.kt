/*
 * Presenter for the PIN-change dialog, running on the main dispatcher. Confirm reads the old PIN,
 * the new PIN and the repeated new PIN inside launchWithLoading. It checks them against ordered
 * rules, and the first rule that fails shows its single error. Only input that passes every rule
 * is sent to the interactor. On success a result message is shown, and its callback closes the
 * dialog.
 */
package co.dalmelor.ott.vectra.usecase.changePin

import co.dalmelor.ott.di.DiProvider
import co.dalmelor.ott.interactor.myAccount.pin.ChangePinInteractor
import co.dalmelor.ott.util.async.DispatchersSingleton
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.base.BasePresenter
import co.dalmelor.ott.vectra.usecase.changePin.base.PinVerifier

import kotlinx.coroutines.Job

import org.kodein.di.instance

class ChangePinDialogPresenter : BasePresenter<ChangePinDialogView>(DispatchersSingleton.mainDispatcher), PinVerifier {

    private val interactor: ChangePinInteractor by DiProvider.di.instance()

    /**
     * Returns null and does nothing when no view is attached; otherwise returns the loading job.
     */
    fun onDialogConfirmBtnClick(): Job? = view?.let { view ->
        launchWithLoading {
            val newPin = view.getNewPin()
            val oldPin = view.getOldPin()
            val newPinConfirm = view.getNewPinFromConfirmInput()
            val allPins = listOf(newPin, oldPin, newPinConfirm)
            // The first matching branch wins: with old "" and new "12", only the invalid-old-PIN
            // error shows, even though the new PIN would also fail the length rule.
            when {
                oldPin.isBlank() -> view.showError(StringKey.PIN_CHANGE_MESSAGE_ERROR_INVALID_OLD_PIN)
                newPin.isBlank() -> view.showError(StringKey.PIN_CHANGE_MESSAGE_ERROR_EMPTY_NEW_PIN)
                newPinConfirm.isBlank() -> view.showError(StringKey.PIN_CHANGE_MESSAGE_ERROR_EMPTY_NEW_PIN_AGAIN)
                // isPinValid from PinVerifier is applied to the old PIN too, not only to the two
                // new entries.
                allPins.any { !isPinValid(it) } -> view.showError(StringKey.PIN_CHANGE_MESSAGE_ERROR_SHORT_PIN)
                // Reached only when all three pass isPinValid, so "1234" and "1235" get the
                // mismatch error rather than the length error.
                newPin != newPinConfirm -> view.showError(StringKey.PIN_CHANGE_MESSAGE_NEW_PIN_NOT_EQUAL_CONFIRM)
                else -> sendPins(newPin, oldPin)
            }
        }
    }

    private suspend fun sendPins(newPin: String, oldPin: String) {
        runBlockOrShowError(interactor.onParentalControlPinChanged(newPin, oldPin)) {
            showSuccessMessage()
        }
    }

    fun onCloseDialogBtnClick() {
        closeView()
    }

    private fun closeView() {
        view?.close()
    }

    private fun showSuccessMessage() {
        // The dialog stays open until the message's callback runs.
        view?.showResultMessage(StringKey.PIN_CHANGE_MESSAGE_SUCCESS) { closeView() }
    }
}
