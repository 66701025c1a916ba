/*
 * Generic relay over one unbuffered channel: offerValue never suspends and drops the value if no
 * receiver waits, while sendValue suspends until a receiver takes it.
 */
package co.dalmelor.ott.repository.pin

import co.dalmelor.ott.repository.base.ChannelListenerRepository

import kotlinx.coroutines.channels.Channel

internal open class LocalPinRepository<Type> : ChannelListenerRepository<Type> {

    private val pinInputChannel = Channel<Type>()

    override fun subscribeToChannel(): Channel<Type> {
        return pinInputChannel
    }

    override fun offerValue(value: Type) {
        pinInputChannel.trySend(value)
    }

    override suspend fun sendValue(value: Type) {
        pinInputChannel.send(value)
    }
}
