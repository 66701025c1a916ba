/*
 * Base class whose pin-change subscription returns the repository's pin-input channel unchanged,
 * with no filtering or buffering added here.
 */
package co.dalmelor.ott.interactor.base

import co.dalmelor.ott.repository.pin.InputPinRepository
import kotlinx.coroutines.channels.ReceiveChannel

abstract class InputPinChangesInteractorImpl(
    private val inputPinRepository: InputPinRepository,
) : InputPinChangesInteractor {
    override fun subscribeToPinChanges(): ReceiveChannel<String> {
        return inputPinRepository.subscribeToPinInput()
    }
}
