/*
 * Contract for reading channels and their current programme, changing favourite state and clearing
 * the cache. Most calls suspend and most reads return Result, while rank lookup and cache clearing
 * run synchronously.
 */
package co.dalmelor.ott.repository.channel.repository

import co.dalmelor.ott.repository.channel.model.Filter
import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.service.programme.model.Programme

interface ChannelRepository {

    suspend fun getCurrentProgramme(channelUuid: String): Result<Programme?>

    suspend fun getChannel(channelUuid: String): Result<Channel?>

    /**
     * Entries in the returned list are nullable, so a requested uuid may be answered with null.
     */
    suspend fun getChannels(channelsUuids: List<String>): Result<List<Channel?>>

    suspend fun getChannelsFiltered(filters: Set<Filter<Channel>> = emptySet()): Result<List<Channel>>

    suspend fun getAllChannels(): Result<List<Channel>>

    fun getChannelByRank(rank: Int): Channel?

    suspend fun getChannelsLastUpdateDate(): Result<String?>

    suspend fun updateChannelFavouriteState(channelUuid: String, isFavourited: Boolean)

    fun clearChannelsCache()
}
