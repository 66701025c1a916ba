/*
 * Passes close requests as Unit signals through one unbuffered channel that subscribers see only
 * as a ReceiveChannel; trySend drops a request when no receiver is waiting.
 */
package co.dalmelor.ott.repository.parentalControl.closeAction

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel

internal class CloseActionRepositoryImpl : CloseActionRepository {

    private val closeRequestChannel = Channel<Unit>()

    override fun sendCloseRequest() {
        closeRequestChannel.trySend(Unit)
    }

    override fun subscribeToCloseRequest(): ReceiveChannel<Unit> {
        return closeRequestChannel
    }
}
