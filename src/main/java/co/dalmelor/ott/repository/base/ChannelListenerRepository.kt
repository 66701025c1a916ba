package co.dalmelor.ott.repository.base

import kotlinx.coroutines.channels.Channel

/**
 * Hands values to whoever listens on its channel.
 */
interface ChannelListenerRepository<Type> {

    fun subscribeToChannel(): Channel<Type>

    /**
     * Passes the value without suspending; it is dropped when the channel is full.
     */
    fun offerValue(value: Type)

    suspend fun sendValue(value: Type)
}
