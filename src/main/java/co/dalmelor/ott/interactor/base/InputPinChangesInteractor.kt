/*
 * Exposes entered PIN strings to a subscriber through a coroutine ReceiveChannel.
 */
package co.dalmelor.ott.interactor.base

import kotlinx.coroutines.channels.ReceiveChannel

interface InputPinChangesInteractor {
    fun subscribeToPinChanges(): ReceiveChannel<String>
}
