/*
 * Passes entered PIN strings through one unbuffered channel; sendPin never suspends, and a PIN
 * sent with no waiting receiver is dropped.
 */
package co.dalmelor.ott.repository.pin

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel

internal class LocalInputPinRepository : InputPinRepository {

    private val pinInputChannel = Channel<String>()

    override fun sendPin(pin: String){
        pinInputChannel.trySend(pin)
    }

    override fun subscribeToPinInput(): ReceiveChannel<String> {
        return pinInputChannel
    }
}
