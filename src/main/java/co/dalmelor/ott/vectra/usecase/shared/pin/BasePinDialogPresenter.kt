/*
 * Base presenter for a PIN dialog: after the view attaches it binds the confirm and close buttons;
 * confirm rejects a blank PIN, otherwise passes it to the subclass's sendPin inside
 * launchWithLoading and then closes the view.
 */
package co.dalmelor.ott.vectra.usecase.shared.pin

import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.base.BasePresenter

abstract class BasePinDialogPresenter<View : BasePinDialogView<NavigatorType>, NavigatorType : BasePinDialogNavigator> :
    BasePresenter<View>() {

    override fun afterViewAttached() {
        super.afterViewAttached()
        view?.setOnDialogConfirmBtnTapAction(action = ::onDialogConfirmBtnClick)
        view?.setOnCloseDialogBtnTapAction(action = ::onCloseDialogBtnClick)
    }

    private fun onDialogConfirmBtnClick() {
        // A detached view also yields null here, which counts as blank.
        if (view?.pin.isNullOrBlank()) {
            view?.showError(StringKey.PIN_CANNOT_BE_EMPTY)
            return
        }

        launchWithLoading {
            sendPin()
            closeView()
        }
    }

    private fun sendPin() {
        view?.let { view ->
            sendPin(view.pin)
        }
    }

    abstract fun sendPin(pin: String)

    private fun onCloseDialogBtnClick() {
        closeView()
    }

    private fun closeView() {
        view?.close()
    }
}
