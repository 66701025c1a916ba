package co.dalmelor.ott.repository.parentalControl.closeAction

import kotlinx.coroutines.channels.ReceiveChannel

/**
 * Passes requests to close the PIN dialog.
 */
interface CloseActionRepository {

    fun sendCloseRequest()

    fun subscribeToCloseRequest(): ReceiveChannel<Unit>
}
