/*
 * Declares operations to refetch all channels with a cache clear, check whether channel data is
 * outdated, purge the cache and save the last refresh date.
 */
package co.dalmelor.ott.interactor.shared

import co.dalmelor.ott.service.channel.model.Channel

interface ChannelsRefreshDataProvider {

    suspend fun fetchAllChannelsWithCacheClear(): Result<List<Channel>>

    suspend fun isChannelsDataOutdated(): Boolean

    suspend fun purgeCache()

    /**
     * Unlike the other three members, this one does not suspend.
     */
    fun saveChannelLastRefreshDate()

}
