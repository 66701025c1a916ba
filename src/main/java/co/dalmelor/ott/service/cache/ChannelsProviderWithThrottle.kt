/*
 * Declares the contract for fetching every channel, wrapped in a Result.
 */
package co.dalmelor.ott.service.cache

import co.dalmelor.ott.service.channel.model.Channel

interface ChannelsProviderWithThrottle {
    suspend fun getAllChannels(): Result<List<Channel>>
}
