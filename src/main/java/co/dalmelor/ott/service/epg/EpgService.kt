package co.dalmelor.ott.service.epg

import co.dalmelor.ott.repository.channel.model.Filter
import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.service.epg.model.ChannelAndProgrammePair
import co.dalmelor.ott.service.epg.model.ChannelWithProgrammes
import co.dalmelor.ott.service.epg.model.GenreAndChannelsPair
import co.dalmelor.ott.service.epg.state.LiveEpgStateObserver
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.service.programme.model.ProgrammeDetails
import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.util.observer.Subject

/**
 * Provides access to Channels with Programmes data observable by observer pattern.
 */
interface EpgService : Subject<LiveEpgStateObserver> {

    /**
     * Gets Channels with Programmes at given day.
     */
    suspend fun getProgrammesAtGivenDayForAllChannels(date: Date): Result<List<ChannelWithProgrammes>>

    /**
     * Gets Programmes at given day for given channel.
     */
    suspend fun getProgrammes(channelUuid: String, date: Date): Result<List<Programme>>

    /**
     * Gets Channels filtered with given set of [Filter]'s
     */
    suspend fun getChannelsFiltered(filters: Set<Filter<Channel>> = emptySet()): Result<List<Channel>>

    /**
     * Gets Channels filtered with given set of [Filter]'s paired with lits of genres this channels
     * belong to
     */
    suspend fun getChannelsPerGenreForAllGenres(filters: Set<Filter<Channel>> = emptySet()): Result<List<GenreAndChannelsPair>>

    /**
     * Gets [Programme] at given [time] at all channels
     */
    suspend fun getProgrammeAtSpecificTimeAtAllChannels(time: Date): Result<List<ChannelAndProgrammePair>>

    /**
     * Returns [Programme] at selected [time] at all channels without reloading
     * segments data
     */
    suspend fun getProgrammeAtSpecificTimeAtAllChannelsNoSegmentDownload(time: Date): Result<List<ChannelAndProgrammePair>>

    /**
     * Gets [Programme] at given [time] at given channels
     */
    suspend fun getProgrammeAtSpecificTimeAtChannels(
        channelUuids: List<String>,
        time: Date
    ): Result<List<ChannelAndProgrammePair>>

    /**
     * Gets [Channel] for given [channelUuid]
     */
    suspend fun getChannel(channelUuid: String): Result<Channel>

    /**
     * Gets [Channel] at given [rank]
     */
    fun getChannelByRank(rank: Int): Channel?

    /**
     * Gets [ProgrammeDetails] for given programme uuid
     */
    suspend fun getProgrammeDetails(programmeUuid: String): Result<ProgrammeDetails>

    /**
     * Gets [Programme] for given [programmeUuid]
     */
    suspend fun getProgramme(programmeUuid: String): Result<Programme>

    /**
     * Returns all the same-scheduled days of emissions of particular programme on the channel
     */
    suspend fun getProgrammeEmissions(programmeUuid: String): Result<List<Programme>>

    /**
     * Drops all cached channels metadata.
     */
    fun clearChannelsCache()
}
