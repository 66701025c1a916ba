/*
 * Drives a three-step PIN change dialog on TV. The user enters the old PIN, which the server
 * checks for the dialog's PIN type, then a new PIN, then the new PIN again, after which the
 * interactor changes the PIN for that type. Each step retitles the dialog, swaps which input is
 * visible and receiving digits, and rebinds the one confirm button to the next step's validator,
 * so the steps can only move forward in that order. No PIN is stored here: each step reads the
 * PINs back from the view's inputs.
 */
package co.dalmelor.ott.vectra.tvusecase.changePin

import co.dalmelor.ott.di.DiProvider
import co.dalmelor.ott.interactor.myAccount.pin.ChangePinInteractor
import co.dalmelor.ott.service.api.model.PinSuccess
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.tvusecase.changePin.ChangePinDialogType.ACCOUNT
import co.dalmelor.ott.vectra.tvusecase.changePin.ChangePinDialogType.ADULT
import co.dalmelor.ott.vectra.tvusecase.changePin.ChangePinDialogType.PARENTAL_CONTROL
import co.dalmelor.ott.vectra.tvusecase.changePin.ChangePinDialogType.PAYMENT
import co.dalmelor.ott.vectra.usecase.base.BasePresenter
import kotlinx.coroutines.launch
import org.kodein.di.instance

class TvChangePinPresenter : BasePresenter<TvChangePinDialogView>() {

    /**
     * Kodein resolves the interactor lazily, on first use, from the shared DI container.
     */
    private val interactor: ChangePinInteractor by DiProvider.di.instance()

    override fun afterViewAttached() {
        super.afterViewAttached()
        // Every attach restarts the flow at the old-PIN step.
        setupDialogForOldPinConfirmation()
    }

    /**
     * The dialog is closed before the base presenter reports the error, so the error is not shown
     * over a dialog stuck partway through the steps.
     */
    override fun showError(error: Throwable) {
        closeView()
        super.showError(error)
    }

    /**
     * Any local input error ends the whole flow: the message is shown and the dialog closes, so
     * the user must start again from the old PIN.
     */
    private fun handlePinInputError(key: StringKey) {
        view?.apply {
            showError(key)
            close()
        }
    }

    private fun setupDialogForNewPin() {
        view?.apply {
            setPopupTitle(StringKey.CHANGE_PIN__INSERT_NEW_PIN)

            // The lambda reads the new PIN when the button is pressed, not when this step is set
            // up.
            setupConfirmButton {
                onValidateNewPin(view?.getNewPin())
            }

            makeNewPinInputVisible()
            setNewPinInputAsReceiver()
            requestFocusOnFirstNumberView()
        }
    }

    private fun setupConfirmButton(confirmAction: () -> Unit) {
        view?.apply {
            setConfirmButtonAction(confirmAction)
        }
    }

    private fun makeNewPinInputVisible() {
        view?.apply {
            hideConfirmOldPinInput()
            hideOldPinInput()
            showNewPinInput()
        }
    }

    private fun setupDialogForNewPinConfirmation() {
        view?.apply {
            setPopupTitle(StringKey.CHANGE_PIN__CONFIRM_NEW_PIN)

            setupConfirmButton {
                onValidatePin()
            }

            makeConfirmNewPinInputVisible()
            setConfirmNewPinInputAsReceiver()
            requestFocusOnFirstNumberView()
        }
    }

    private fun makeConfirmNewPinInputVisible() {
        view?.apply {
            hideNewPinInput()
            hideOldPinInput()
            showConfirmNewPinInput()
        }
    }

    /**
     * First step; unlike the later steps it does not request focus on the first number view.
     */
    private fun setupDialogForOldPinConfirmation() {
        view?.apply {
            setPopupTitle(StringKey.CHANGE_PIN__INSERT_OLD_PIN)
            setupConfirmButton {
                onValidateOldPin(view?.getOldPin())
            }
            makeOldPinInputVisible()
            setOldPinInputAsReceiver()
        }
    }

    private fun onValidateOldPin(oldPin: String?) {
        when {
            oldPin.isNullOrBlank() -> {
                handlePinInputError(StringKey.OLD_PIN_CANNOT_BE_EMPTY)
            }
            // Only PINs shorter than the minimum are rejected, e.g. "12" fails here while "12345"
            // passes on to the server check.
            oldPin.length < EXPECTED_PIN_LENGTH -> {
                handlePinInputError(StringKey.PIN_CHANGE_MESSAGE_ERROR_SHORT_PIN)
            }
            else -> {
                // The server check runs without the loading indicator that the final step uses.
                launch {
                    // A detached view gives a null type, which falls to the else branch.
                    when (view?.getChangePinDialogType()) {
                        PARENTAL_CONTROL -> validateParentalControlPin(oldPin)
                        PAYMENT -> validatePaymentsControlPin(oldPin)
                        ADULT -> validateAdultControlPin(oldPin)
                        ACCOUNT -> validateAccountControlPin(oldPin)
                        else -> view?.showResultMessage(StringKey.APIERR_PIN_WRONG_OLD_PIN) { closeView() }
                    }
                }
            }
        }
    }

    private suspend fun validateParentalControlPin(oldPin: String) =
        setupDialogOnValidPinOrError { interactor.isParentalPinValid(oldPin) }

    private suspend fun validatePaymentsControlPin(oldPin: String) =
        setupDialogOnValidPinOrError { interactor.isPaymentsPinValid(oldPin) }

    private suspend fun validateAdultControlPin(oldPin: String) =
        setupDialogOnValidPinOrError { interactor.isAdultPinValid(oldPin) }

    private suspend fun validateAccountControlPin(oldPin: String) =
        setupDialogOnValidPinOrError { interactor.isAccountPinValid(oldPin) }

    /**
     * On success the dialog moves to the new-PIN step. On failure the error text comes from the
     * throwable, with the wrong-old-PIN string as the fallback, and the dialog stays on the
     * old-PIN step for another try. The returned result is ignored by the when in
     * onValidateOldPin.
     */
    private suspend fun setupDialogOnValidPinOrError(pinValidateAction: suspend () -> Result<PinSuccess>): Result<PinSuccess> =
        pinValidateAction().let { result ->
            result.onSuccess {
                setupDialogForNewPin()
            }
            result.onFailure {
                view?.showError(
                    getErrorMessageText(
                        it,
                        getString(
                            StringKey.APIERR_PIN_WRONG_OLD_PIN
                        )
                    )
                )
            }
            return result
        }

    private fun onValidateNewPin(newPin: String?) {
        when {
            newPin.isNullOrBlank() -> handlePinInputError(StringKey.NEW_PIN_CANNOT_BE_EMPTY)
            newPin.length < EXPECTED_PIN_LENGTH -> handlePinInputError(StringKey.PIN_CHANGE_MESSAGE_ERROR_SHORT_PIN)
            else -> {
                setupDialogForNewPinConfirmation()
            }
        }
    }

    /**
     * All three PINs are read again because each earlier step checked only its own input. The
     * order of checks decides which message wins: old "1234", new "12", confirm "12" pass the
     * equality check and then fail the length check.
     */
    private fun onValidatePin() {
        launchWithLoading {
            val newPin = view?.getNewPin()
            val oldPin = view?.getOldPin()
            val confirmPin = view?.getNewPinFromConfirmInput()
            when {
                oldPin.isNullOrBlank() -> {
                    handlePinInputError(StringKey.OLD_PIN_CANNOT_BE_EMPTY)
                }
                newPin.isNullOrBlank() -> {
                    handlePinInputError(StringKey.NEW_PIN_CANNOT_BE_EMPTY)
                }
                confirmPin.isNullOrBlank() -> {
                    handlePinInputError(StringKey.PIN_CHANGE_MESSAGE_ERROR_EMPTY_NEW_PIN_AGAIN)
                }
                newPin != confirmPin -> {
                    handlePinInputError(StringKey.PIN_CHANGE_MESSAGE_NEW_PIN_NOT_EQUAL_CONFIRM)
                }
                isAnyPinTooShort(oldPin, newPin, confirmPin) -> {
                    handlePinInputError(StringKey.PIN_CHANGE_MESSAGE_ERROR_SHORT_PIN)
                }
                else -> {
                    validatePinBaseOnType(newPin, oldPin)
                }
            }
        }
    }

    /**
     * Takes any number of PINs; one short PIN is enough to fail.
     */
    private fun isAnyPinTooShort(vararg pinInputs: String) =
        pinInputs.any { it.length < EXPECTED_PIN_LENGTH }

    private suspend fun validatePinBaseOnType(newPin: String, oldPin: String) {
        view?.apply {
            // Inside apply the type is read from the non-null view, so the when lists the four
            // types with no else branch. Note the argument order: new PIN first, then old.
            val result = when (getChangePinDialogType()) {
                PARENTAL_CONTROL -> interactor.onParentalControlPinChanged(newPin, oldPin)
                PAYMENT -> interactor.onPaymentPinChanged(newPin, oldPin)
                ADULT -> interactor.onAdultPinChanged(newPin, oldPin)
                ACCOUNT -> interactor.onAccountPinChanged(newPin, oldPin)
            }
            // On success the result message is shown, and dismissing it closes the dialog.
            result.runBlockOrShowError { showSuccessMessage() }
        }
    }

    private fun makeOldPinInputVisible() {
        view?.apply {
            hideNewPinInput()
            hideConfirmOldPinInput()
            showOldPinInput()
        }
    }

    fun closeView() {
        view?.close()
    }

    fun showSuccessMessage() {
        view?.showResultMessage(StringKey.PIN_CHANGE_MESSAGE_SUCCESS) { closeView() }
    }

    companion object {
        /**
         * Minimum PIN length used by all three steps.
         */
        private const val EXPECTED_PIN_LENGTH = 4
    }

}
