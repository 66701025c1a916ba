/*
 * Decides whether cached channel data is stale by comparing the repository's last-update date with
 * a refresh date stored in preferences, and resets the caches. saveChannelLastRefreshDate writes
 * the timestamp that isChannelsDataOutdated later reads. purgeCache clears both channel caches and
 * all preferences, which also erases that timestamp, so the next staleness check returns true.
 */
package co.dalmelor.ott.service.epg

import co.dalmelor.ott.repository.channel.repository.ChannelRepository
import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.util.date.TimeProvider
import co.dalmelor.ott.util.date.TimeUnit
import co.dalmelor.ott.util.date.formatter.AtendeDateFormatter
import co.dalmelor.ott.util.preferences.Preferences

class ChannelsRefreshServiceImpl(
    private val epgService: EpgService,
    private val channelsRepository: ChannelRepository,
    private val preferences: Preferences
) : ChannelsRefreshService {
    override suspend fun isChannelsDataOutdated(): Boolean {
        // A missing or failed update date, or a missing refresh date, counts as outdated.
        val channelLastUpdateDate = getChannelLastUpdateDate() ?: return true
        val channelsLastRefreshDate = getChannelsLastRefreshDate() ?: return true

        // A refresh at 10:00 with an update at 11:00 is outdated; equal dates are not.
        return channelsLastRefreshDate < channelLastUpdateDate
    }

    override suspend fun fetchAllChannelsWithCacheClear(): Result<List<Channel>> {
        // The cache is cleared before fetching, so the unfiltered call that follows runs against
        // an emptied cache.
        epgService.clearChannelsCache()
        return epgService.getChannelsFiltered()
    }

    override fun saveChannelLastRefreshDate() {
        val currentDate = TimeProvider.getLocalDate().toUnit(TimeUnit.MILLISECOND)
        // Stored in the same encoded form that getChannelsLastRefreshDate decodes.
        val encodedDate = AtendeDateFormatter.encodeFullDate(currentDate)
        preferences.setString(CHANNELS_LAST_REFRESH_DATE_KEY, encodedDate)
    }

    override suspend fun purgeCache() {
        epgService.clearChannelsCache()
        channelsRepository.clearChannelsCache()
        // Wipes every preference, not only the refresh-date key.
        preferences.clear()
    }

    private suspend fun getChannelLastUpdateDate(): Date? {
        return channelsRepository.getChannelsLastUpdateDate().getOrNull()?.let(AtendeDateFormatter::decodeFullDate)
    }

    private fun getChannelsLastRefreshDate(): Date? {
        return preferences.getString(CHANNELS_LAST_REFRESH_DATE_KEY)?.let(AtendeDateFormatter::decodeFullDate)
    }

    companion object {
        private const val CHANNELS_LAST_REFRESH_DATE_KEY = "CHANNELS_LAST_REFRESH_DATE_KEY"
    }
}
