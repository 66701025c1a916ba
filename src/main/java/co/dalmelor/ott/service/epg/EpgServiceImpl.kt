/*
 * Builds programme-guide views by joining the channel, programme and genre repositories. Programme
 * data keyed by channel uuid is resolved into channels, paired or grouped, and usually sorted by
 * channel rank. Most suspend methods wrap their work in runCatching and call getOrThrow on each
 * repository Result, so the first failing lookup makes the whole answer a failure. Observer
 * registration and channel cache clearing go straight to the injected subject and repository.
 */
package co.dalmelor.ott.service.epg

import co.dalmelor.ott.repository.account.unavaliable.HideUnavailableFlagRepository
import co.dalmelor.ott.repository.channel.model.Filter
import co.dalmelor.ott.repository.channel.model.factory.channel.ChannelFilterFactory
import co.dalmelor.ott.repository.channel.repository.ChannelRepository
import co.dalmelor.ott.repository.genre.GenreRepository
import co.dalmelor.ott.repository.programme.repository.ProgrammeRepository
import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.service.epg.model.ChannelAndProgrammePair
import co.dalmelor.ott.service.epg.model.ChannelWithProgrammes
import co.dalmelor.ott.service.epg.model.GenreAndChannelsPair
import co.dalmelor.ott.service.epg.state.LiveEpgStateObserver
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.service.programme.model.ProgrammeDetails
import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.util.extension.shouldBeVisible
import co.dalmelor.ott.util.observer.Subject

class EpgServiceImpl(
    private val channelsRepository: ChannelRepository,
    private val programmeRepository: ProgrammeRepository,
    private val genreRepository: GenreRepository,
    private val filterFactory: ChannelFilterFactory,
    private val liveEpgState: Subject<LiveEpgStateObserver>,
    private val hideUnavailableFlagRepository: HideUnavailableFlagRepository
) :
    EpgService {

    /**
     * Each channel genre is paired with the channels that pass both the caller's filters and that
     * genre's filter. The favourites pair is appended last, so the list holds one more entry than
     * getChannelGenres returns.
     */
    override suspend fun getChannelsPerGenreForAllGenres(filters: Set<Filter<Channel>>) = runCatching {
        val genres = genreRepository.getChannelGenres().getOrThrow()

        val channels = getChannelsFiltered(filters).getOrThrow()

        genres
            .map { it to filterFactory.byGenre(it).filter(channels) }
            .map { GenreAndChannelsPair(it) }.plus(getPairForFavouriteGenre(filters).getOrThrow())
    }


    /**
     * The favourite filter is added on top of the caller's filters, so the favourites genre lists
     * only channels that pass both.
     */
    private suspend fun getPairForFavouriteGenre(filters: Set<Filter<Channel>>): Result<GenreAndChannelsPair> = runCatching {
        val filtersWithFavourites = filters + filterFactory.byFavourite(true)
        val favGenre = genreRepository.getFavouritesGenre()
        GenreAndChannelsPair(Pair(favGenre, getChannelsFiltered(filtersWithFavourites).getOrThrow()))
    }

    override suspend fun getChannelsFiltered(filters: Set<Filter<Channel>>): Result<List<Channel>> {
        return channelsRepository.getChannelsFiltered(filters)
    }

    override suspend fun getProgrammeAtSpecificTimeAtAllChannels(time: Date): Result<List<ChannelAndProgrammePair>> =
        runCatching {
            mapToChannelAndProgrammePairList(programmeRepository.getProgrammeAtGivenTimeForAllChannels(time).getOrThrow())
        }

    override suspend fun getProgrammeAtSpecificTimeAtAllChannelsNoSegmentDownload(time: Date): Result<List<ChannelAndProgrammePair>> =
        runCatching {
            mapToChannelAndProgrammePairList(programmeRepository.getProgrammeAtGivenTimeForAllChannelsNoSegmentDownload(time).getOrThrow())
        }

    /**
     * A failed channel lookup aborts the whole mapping through getOrThrow. A null channel, or one
     * that shouldBeVisible rejects under the hide-unavailable flag, is dropped. The flag is read
     * again for every pair, and the survivors are sorted by ascending rank.
     */
    private suspend fun mapToChannelAndProgrammePairList(programmes: List<Pair<String, Programme>>): List<ChannelAndProgrammePair> =
        programmes.mapNotNull {
            val channel = channelsRepository.getChannel(it.first).getOrThrow()

            channel to it.second
        }.filter { (channel, _) ->
            channel?.shouldBeVisible(hideUnavailableFlagRepository.shouldHideUnavailable()) == true
        }.mapNotNull { (channel, programme) ->
            channel?.let { it to programme }
        }.map { ChannelAndProgrammePair(it) }
            .sortedBy {
                // sortedBy is stable, so channels with equal rank keep the order the repository
                // returned.
                it.channel.rank
            }

    /**
     * A channel uuid that resolves to null is dropped with its programmes. No visibility filter is
     * applied here, unlike the single-time lookups above.
     */
    override suspend fun getProgrammesAtGivenDayForAllChannels(date: Date): Result<List<ChannelWithProgrammes>> =
        runCatching {
            val result = programmeRepository.getProgrammesAtGivenDayForAllChannels(date).getOrThrow()

            result
                .map { (channelUuid, programmes) ->
                    val channel = channelsRepository.getChannel(channelUuid).getOrThrow()
                    channel to programmes
                }
                .mapNotNull { (channel, programmes) -> channel?.let { it to programmes } }
                .map { (channel, programmes) ->
                    programmes.onEach {
                        // The programme objects are changed in place, since onEach returns the
                        // same list. Callers therefore receive programmes carrying the owning
                        // channel's uuid, deep link and catch-up limit.
                        it.channelUuid = channel.uuid
                        it.deepLink = channel.context.deepLink
                        it.catchupTimeLimit = channel.context.catchupTimeLimit
                    }
                    ChannelWithProgrammes(channel, programmes)
                }
                .sortedBy {
                    it.channel.rank
                }
        }

    override suspend fun getProgrammeAtSpecificTimeAtChannels(
        channelUuids: List<String>,
        time: Date
    ): Result<List<ChannelAndProgrammePair>> =
        runCatching {
            // Failures here count per channel rather than for the whole call. A uuid with no
            // channel, or a channel with no programme at that time, is skipped through getOrNull.
            // The input order is kept and not re-sorted by rank. For example, ["a","b","c"] with
            // "b" unknown yields pairs for "a" and "c" only.
            channelUuids
                .mapNotNull { channelUuid -> getChannel(channelUuid).getOrNull() }
                .map { channel -> channel to getProgrammeAtSpecificTimeAtChannel(channel, time).getOrNull() }
                .mapNotNull { (channel, programme) -> programme?.let { channel to it }
            }.map { ChannelAndProgrammePair(it) }
        }

    private suspend fun getProgrammeAtSpecificTimeAtChannel(channel: Channel, time: Date) =
        programmeRepository.getProgrammeAtGivenTimeAtChannel(channel.uuid, time)

    /**
     * A successful lookup that returns null becomes a failure with IllegalArgumentException "No
     * channel <uuid>", because requireNotNull runs inside mapCatching.
     */
    override suspend fun getChannel(channelUuid: String): Result<Channel> =
        channelsRepository.getChannel(channelUuid).mapCatching { requireNotNull(it) { "No channel $channelUuid" } }

    override suspend fun getProgrammes(
        channelUuid: String,
        date: Date
    ): Result<List<Programme>> =
        programmeRepository.getProgrammesForChannelAtGivenDay(channelUuid, date)

    override suspend fun getProgramme(programmeUuid: String): Result<Programme> =
        programmeRepository.getProgramme(programmeUuid)

    override suspend fun getProgrammeDetails(programmeUuid: String): Result<ProgrammeDetails> =
        programmeRepository.getProgrammeDetails(programmeUuid)


    override fun addObserver(observer: LiveEpgStateObserver) {
        liveEpgState.addObserver(observer)
    }

    override fun removeObserver(observer: LiveEpgStateObserver) {
        liveEpgState.removeObserver(observer)
    }

    override fun clearChannelsCache() {
        channelsRepository.clearChannelsCache()
    }

    override suspend fun getProgrammeEmissions(programmeUuid: String): Result<List<Programme>> = programmeRepository.getProgrammeEmissions(programmeUuid)


    /**
     * Unlike the other lookups, this call is not suspending and returns a nullable Channel instead
     * of a Result.
     */
    override fun getChannelByRank(rank: Int): Channel? = channelsRepository.getChannelByRank(rank)



}
