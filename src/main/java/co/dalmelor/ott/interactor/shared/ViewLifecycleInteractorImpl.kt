/*
 * Relays view lifecycle signals through a Unit channel repository. sendShouldGetInitialData offers
 * a Unit value to that repository, and callers of subscribeToLifecycleChanges receive values from
 * the channel it hands out; the class is open so subclasses reuse this pairing.
 */
package co.dalmelor.ott.interactor.shared

import co.dalmelor.ott.repository.base.ChannelListenerRepository

import kotlinx.coroutines.channels.ReceiveChannel

open class ViewLifecycleInteractorImpl constructor(private val repository: ChannelListenerRepository<Unit>) :
    ViewLifecycleInteractor {

    override fun subscribeToLifecycleChanges(): ReceiveChannel<Unit> =
        repository.subscribeToChannel()

    override fun sendShouldGetInitialData() {
        repository.offerValue(Unit)
    }
}
