package co.dalmelor.ott.repository.pin

import kotlinx.coroutines.channels.ReceiveChannel

/**
 * Passes an entered PIN to whoever listens for it.
 */
interface InputPinRepository {

    fun sendPin(pin: String)

    fun subscribeToPinInput(): ReceiveChannel<String>
}
