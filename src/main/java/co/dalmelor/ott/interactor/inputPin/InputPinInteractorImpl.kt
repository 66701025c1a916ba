/*
 * Passes an entered PIN straight to the PIN repository, without validating or transforming it
 * first.
 */
package co.dalmelor.ott.interactor.inputPin

import co.dalmelor.ott.repository.pin.InputPinRepository

class InputPinInteractorImpl(
    private val inputPinRepository: InputPinRepository
) : InputPinInteractor {

    override fun sendPin(pin: String) {
        inputPinRepository.sendPin(pin)
    }

}
