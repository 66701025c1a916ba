/*
 * Runs a PIN-entry dialog. Once a view attaches, it wires the confirm and close buttons and starts
 * a coroutine that waits for a close request from the interactor. Confirm checks the PIN and
 * passes only a non-blank one to the interactor, under a loading state. Close tells the interactor
 * to toggle the switch and then shuts the view. The pending wait is kept in closeActionRequest, so
 * starting a new wait cancels the earlier one.
 */
package co.dalmelor.ott.vectra.usecase.parentalControl

import co.dalmelor.ott.interactor.parentalControl.ParentalControlPinDialogInteractor
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.base.BasePresenter
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.kodein.di.instance

class ParentalControlPinDialogPresenter :
    BasePresenter<ParentalControlPinDialogView>() {

    private val interactor: ParentalControlPinDialogInteractor by instance()

    /**
     * Holds the current wait for the next close request; each new listen cancels and replaces it.
     */
    private var closeActionRequest: Deferred<Unit>? = null

    override fun afterViewAttached() {
        super.afterViewAttached()
        configureButtonsTapActions()
        subscribeToCloseRequest()
        startListeningForCloseRequest()
    }

    /**
     * Buttons tap actions
     */
    private fun configureButtonsTapActions() {
        view?.setOnDialogConfirmBtnTapAction { onDialogConfirmBtnClick() }
        view?.setOnCloseDialogBtnTapAction { onCloseDialogBtnClick() }
    }

    private fun onDialogConfirmBtnClick() {
        // A detached view makes view?.pin null, which also counts as blank, so nothing is sent.
        if (view?.pin.isNullOrBlank()) {
            view?.showError(StringKey.PIN_CANNOT_BE_EMPTY)
        } else {
            launchWithLoading { sendPin() }
        }
    }

    /**
     * Yields null without calling the interactor when no view is attached.
     */
    private fun sendPin() = view?.let {
        interactor.sendPin(it.pin)
    }

    private fun onCloseDialogBtnClick() {
        interactor.sendToggleParentalControlSwitch()
        closeView()
    }

    /**
     * View's action
     */
    fun closeView() {
        view?.close()
    }

    /**
     * Close view on dialog's request
     */
    private fun subscribeToCloseRequest() {
        interactor.subscribeToCloseRequest()
    }

    private fun startListeningForCloseRequest() = launch {
        onStartListeningForCloseRequest {
            closeView()
        }
    }

    private suspend fun onStartListeningForCloseRequest(afterCompletedAction: (Unit?) -> Unit) {
        // Suspends until the close request arrives, then passes its value to the action, which
        // closes the view.
        joinToDeferredCloseRequest()
        afterCompletedAction(getCompletedCloseRequest())
    }

    private suspend fun joinToDeferredCloseRequest() {
        closeActionRequest?.cancel()
        closeActionRequest = async {
            interactor.subscribeToCloseRequest().receive()
        }
        closeActionRequest?.join()
    }

    private fun getCompletedCloseRequest() = closeActionRequest?.let {
        // getCompleted throws on an unfinished deferred, so the state is checked first.
        if (it.isCompleted) it.getCompleted() else null
    }

}
