/*
 * Relays parental-control switch toggles through one unbuffered channel that every subscriber
 * shares; a toggle sent while no receiver is waiting is dropped by trySend.
 */
package co.dalmelor.ott.repository.parentalControl.changeValue

import kotlinx.coroutines.channels.Channel

internal class ParentalControlSwitchRepositoryImpl : ParentalControlSwitchRepository {

    private val channel = Channel<Unit>()

    override fun sendToggleParentalControlSwitch() {
        channel.trySend(Unit)
    }

    override fun subscribeToToggleParentalControlSwitch(): Channel<Unit> {
        return channel
    }
}
