/*
 * Exposes one shared channel with a buffer of one: offerValue returns without sending when the
 * buffer is full, while sendValue suspends until there is room.
 */
package co.dalmelor.ott.repository.base

import kotlinx.coroutines.channels.Channel

open class BaseChannelListenerRepository<Type> : ChannelListenerRepository<Type> {

    private val channel = Channel<Type>(1)

    override fun subscribeToChannel(): Channel<Type> = channel

    override fun offerValue(value: Type) {
        channel.trySend(value)
    }

    override suspend fun sendValue(value: Type) {
        channel.send(value)
    }


}
