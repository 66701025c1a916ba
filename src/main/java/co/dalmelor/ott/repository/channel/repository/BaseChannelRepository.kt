/*
 * Serves channel lookups by combining the channel cache inherited from ChannelRemoteRepository, a
 * throttled provider of the full channel list, and the set of product UUIDs the user can access.
 * Single-channel reads try the cache first, fall back to scanning the full list, then apply
 * availability against the accessible IDs. List reads pass through the subclass's default filters
 * plus any caller filters. Errors come back as Result values; the helpers throw so that callers'
 * runCatching captures them.
 */
package co.dalmelor.ott.repository.channel.repository

import co.dalmelor.ott.repository.base.cache.Cache
import co.dalmelor.ott.repository.channel.available.AvailableProductService
import co.dalmelor.ott.repository.channel.model.Filter
import co.dalmelor.ott.service.api.client.api.ApiClientService
import co.dalmelor.ott.service.cache.ChannelsProviderWithThrottle
import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.util.extension.applyAvailability

abstract class BaseChannelRepository(
    private val apiClientService: ApiClientService,
    private val availableProductService: AvailableProductService,
    cache: Cache<String, Channel>,
    private val allChannelsProvider: ChannelsProviderWithThrottle,
) :
    ChannelRemoteRepository(apiClientService, cache), ChannelRepository {

    abstract fun getDefaultFilters(): Set<Filter<Channel>>

    override fun clearChannelsCache() {
        clearCache()
    }

    /**
     * Reads cached entries only and never fetches, so an empty or cleared cache yields null; if
     * ranks repeat, the first match in cache order wins.
     */
    override fun getChannelByRank(rank: Int): Channel? {
        return getAllFromCache().find { it.second.rank == rank }?.second
    }

    override suspend fun getAllChannels(): Result<List<Channel>> {
        return allChannelsProvider.getAllChannels()
    }

    /**
     * An unknown channel gives success with null; a failure from the availability service or the
     * full-list fetch becomes a failed Result.
     */
    override suspend fun getChannel(channelUuid: String): Result<Channel?> {
        return runCatching {
            getChannelFromAvailableSource(channelUuid)
                ?.applyAvailability(getAvailableChannelIds())
        }
    }

    override suspend fun getChannels(channelsUuids: List<String>): Result<List<Channel>> {
        return kotlin.runCatching {
            filterChannels(
                getListFromCache(channelsUuids) { getAllChannelsFromApi() }.map { it.second },
                getDefaultFilters().toList()
            )
        }
    }

    override suspend fun getChannelsFiltered(filters: Set<Filter<Channel>>): Result<List<Channel>> {
        // The filters are merged as a set, so a caller filter equal to a default is applied once.
        val allFilters = getDefaultFilters() + filters.toMutableSet()
        return getAllChannels().mapCatching {
            filterChannels(it, allFilters.toList())
        }
    }

    override suspend fun getChannelsLastUpdateDate(): Result<String?> {
        return apiClientService.getChannelsLastUpdateDate()
    }


    override suspend fun getCurrentProgramme(
        channelUuid: String,
    ): Result<Programme?> {
        val channel = getChannel(channelUuid)
        // A failed lookup passes its failure through; a null channel yields success with null.
        return channel.mapCatching { it?.getOngoingProgramme() }
    }

    override suspend fun updateChannelFavouriteState(channelUuid: String, isFavourited: Boolean) {
        // A failure or a missing channel is dropped, so the call then does nothing.
        getChannel(channelUuid).getOrNull()?.setIsFavourited(isFavourited)
    }

    suspend fun getAvailableChannelIds(): Set<String> {
        return availableProductService.getAvailableProductUuids().getOrThrow()
    }

    suspend fun getChannelFromAvailableSource(channelUuid: String): Channel? {
        return getSingleFromCache(channelUuid) ?: getAllChannelsAndReturnOne(channelUuid)
    }

    private suspend fun getAllChannelsAndReturnOne(channelUuid: String): Channel? {
        // getOrThrow relies on the caller's runCatching to turn a failed list into a failed
        // Result.
        return getAllChannels().getOrThrow().find { it.uuid == channelUuid }
    }
}
