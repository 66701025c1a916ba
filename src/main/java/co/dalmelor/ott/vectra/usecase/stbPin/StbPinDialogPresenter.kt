/*
 * Sends an entered PIN, paired with the dialog view's STB external UID, to the injected
 * StbPinInteractor as a single StbRecorderExternalUidAndPinPair.
 */
package co.dalmelor.ott.vectra.usecase.stbPin

import co.dalmelor.ott.interactor.stbPin.StbPinInteractor
import co.dalmelor.ott.interactor.stbPin.StbRecorderExternalUidAndPinPair
import co.dalmelor.ott.vectra.usecase.shared.pin.BasePinDialogPresenter
import org.kodein.di.instance

class StbPinDialogPresenter : BasePinDialogPresenter<StbPinDialogView, StbPinDialogNavigator>() {

    private val interactor by instance<StbPinInteractor>()

    override fun sendPin(pin: String) {
        // When no view is attached the safe call yields null, so the PIN is dropped and nothing
        // reaches the interactor.
        view?.stbExternalUid?.let { stbExternalUid ->
            interactor.sendInput(StbRecorderExternalUidAndPinPair(stbExternalUid, pin))
        }
    }
}
