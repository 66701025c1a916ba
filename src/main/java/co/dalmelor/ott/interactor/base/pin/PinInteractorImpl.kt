/*
 * Generic base class that pushes each pin input to the repository by offering it as a value.
 */
package co.dalmelor.ott.interactor.base.pin

import co.dalmelor.ott.repository.base.ChannelListenerRepository

abstract class PinInteractorImpl<Type>(
    private val pinRepository: ChannelListenerRepository<Type>
) : PinInteractor<Type> {

    override fun sendInput(input: Type) {
        pinRepository.offerValue(input)
    }
}
