/*
 * Drives the PIN dialog. After the view attaches, it registers a confirm handler that reads the
 * entered PIN and checks it with the PinVerifier rule. A failed check shows the short-PIN error; a
 * passing PIN is sent through the interactor in a coroutine on the main dispatcher.
 */
package co.dalmelor.ott.vectra.usecase.myAccount.dialog

import co.dalmelor.ott.interactor.inputPin.InputPinInteractor
import co.dalmelor.ott.util.async.DispatchersSingleton
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.base.BasePresenter
import co.dalmelor.ott.vectra.usecase.changePin.base.PinVerifier

import kotlinx.coroutines.launch

import org.kodein.di.instance

class InputPinDialogPresenter : BasePresenter<InputPinDialogView>(DispatchersSingleton.mainDispatcher), PinVerifier {
    private val interactor: InputPinInteractor by instance()

    override fun afterViewAttached() {
        super.afterViewAttached()
        setupConfirmAction()
    }

    private fun setupConfirmAction() = view?.run {
        setOnConfirmPinBtnAction { onDialogConfirmBtnClick() }
    }

    private fun onDialogConfirmBtnClick() = view?.pin?.let { pin ->
        if (isPinValid(pin)) {
            sendPinAndCloseView(pin)
        } else {
            view?.showError(StringKey.PIN_CHANGE_MESSAGE_ERROR_SHORT_PIN)
        }
    }

    /**
     * closeView runs only after sendPin returns, so the dialog stays open during the send and
     * stays open if sendPin throws.
     */
    private fun sendPinAndCloseView(pin: String) = launch {
        interactor.sendPin(pin)
        view?.closeView()
    }
}
