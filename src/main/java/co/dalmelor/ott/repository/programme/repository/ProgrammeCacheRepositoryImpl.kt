/*
 * Answers programme schedule queries from ProgrammeCache and falls back to the API calls inherited
 * from ProgrammeRemoteRepositoryImpl. Time and day queries turn a time into segment keys, read
 * each segment from the cache, and on a miss download it and store it with putSegment, whose
 * return value is then used as the segment. The no-download variant fetches a minimal range and
 * stores nothing. Single-programme lookups try the cache before the API, while details and
 * emissions always go to the API, and each public method reports failures as a failed Result.
 */
package co.dalmelor.ott.repository.programme.repository

import co.dalmelor.ott.repository.channel.repository.ChannelRepository
import co.dalmelor.ott.repository.programme.cache.ProgrammeCache
import co.dalmelor.ott.repository.programme.cache.key.builder.ProgrammeSegmentKeyBuilder
import co.dalmelor.ott.repository.programme.cache.key.builder.ProgrammeSegmentTimeRangeBuilder
import co.dalmelor.ott.repository.programme.cache.value.ProgrammeSegment
import co.dalmelor.ott.repository.programme.repository.factory.programme.ProgrammeFilter
import co.dalmelor.ott.repository.programme.repository.util.ProgrammesWrapper
import co.dalmelor.ott.repository.uuid.UuidValidationRepository
import co.dalmelor.ott.service.api.client.api.ApiClientService
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.service.programme.model.ProgrammeDetails
import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.util.date.range.TimeRangeBuilder
import co.dalmelor.ott.util.extension.firstOngoingOrNull
import io.github.aakira.napier.Napier

/**
 * Only the cache is kept as a field; every other collaborator is passed on to the superclass.
 */
internal class ProgrammeCacheRepositoryImpl(
    private val cache: ProgrammeCache,
    channelRepository: ChannelRepository,
    segmentKeyBuilder: ProgrammeSegmentKeyBuilder,
    apiClientService: ApiClientService,
    timeRangeBuilder: TimeRangeBuilder,
    programmeSegmentTimeRangeBuilder: ProgrammeSegmentTimeRangeBuilder,
    uuidValidationRepository: UuidValidationRepository,
    programmesWrapper: ProgrammesWrapper,
    programmeFilter: ProgrammeFilter,
) : ProgrammeRemoteRepositoryImpl(
    apiClientService = apiClientService,
    channelRepository = channelRepository,
    timeRangeBuilder = timeRangeBuilder,
    segmentKeyBuilder = segmentKeyBuilder,
    programmeSegmentTimeRangeBuilder = programmeSegmentTimeRangeBuilder,
    uuidValidationRepository = uuidValidationRepository,
    programmesWrapper = programmesWrapper,
    programmeFilter = programmeFilter
) {

    override suspend fun getProgrammeAtGivenTimeForAllChannels(time: Date): Result<List<Pair<String, Programme>>> {
        return runCatching {
            val segmentKey = buildSegmentKeyForTime(time)
            // On a miss the whole segment containing time is fetched and cached, so later calls
            // for times in that segment skip the API; a failed fetch throws through getOrThrow and
            // becomes a failed Result.
            val cachedSegment = cache
                .getSegment(segmentKey)
                ?: cache.putSegment(segmentKey, getSegmentFromApi(buildSegmentTimeRange(time)).getOrThrow())

            mapToProgrammesAtGivenTimeForAllChannels(cachedSegment, time)
        }
    }

    override suspend fun getProgrammeAtGivenTimeForAllChannelsNoSegmentDownload(time: Date): Result<List<Pair<String, Programme>>> {
        return runCatching {
            val segmentKey = buildSegmentKeyForTime(time)
            // On a miss only the smallest range around time is fetched and nothing is stored, so a
            // repeated call downloads again.
            val cachedSegment = cache
                .getSegment(segmentKey)
                ?: getSegmentFromApi(buildSmallestTimeRange(time)).getOrThrow()

            mapToProgrammesAtGivenTimeForAllChannels(cachedSegment, time)
        }
    }

    private fun mapToProgrammesAtGivenTimeForAllChannels(
        segment: ProgrammeSegment,
        time: Date,
    ): List<Pair<String, Programme>> {
        // Channels with no programme ongoing at time are dropped, so the list can be shorter than
        // the segment's entries.
        return segment.entries.mapNotNull { entry ->
            entry
                .programmes
                .firstOngoingOrNull(time)
                ?.let { programme ->
                    entry.channelUuid to programme
                }
        }
    }

    override suspend fun getProgrammesAtGivenDayForAllChannels(date: Date): Result<Map<String, List<Programme>>> {
        return runCatching {
            val map = mutableMapOf<String, MutableList<Programme>>()
            // Segments are resolved in the order of the day's keys, each fetched and cached on a
            // miss; the first failed fetch aborts the whole call.
            buildSegmentKeysForDay(date).map { segmentKey ->
                cache.getSegment(segmentKey)
                    ?: cache.putSegment(segmentKey, getSegmentFromApi(getTimeRangeForSegmentKey(segmentKey)).getOrThrow())
            }.forEach { segment ->
                segment.entries.forEach { entry ->
                    if (map[entry.channelUuid] != null) {
                        map[entry.channelUuid]?.addAll(entry.programmes.toMutableList())
                    } else {
                        // A copy is stored so that addAll for later segments appends to this map's
                        // list rather than to the segment's own list.
                        map[entry.channelUuid] = entry.programmes.toMutableList()
                    }
                }
                // getOrNull keeps this debug log from throwing when a segment has no entries.
                Napier.d { "segment.entries[0].programmes.last() " + segment.entries.getOrNull(0)?.programmes?.lastOrNull() }
            }
            // Each segment comes padded to whole days and neighbouring segments share the programmes
            // crossing their bounds, so each programme is kept once and a filler only where none airs.
            map.mapValues { (_, programmes) ->
                val (aired, fillers) = programmes.partition { isUuidValid(it.uuid) }
                // Overlap uses strict comparisons: a filler from 10:00 to 11:00 is dropped against
                // an aired programme from 10:30 to 12:00, because 10:30 < 11:00 and 10:00 < 12:00.
                // A filler ending at 10:00 is kept against one starting at 10:00.
                val emptyTimes = fillers.filter { filler -> aired.none { it.since < filler.till && filler.since < it.till } }
                (aired.distinctBy { it.uuid } + emptyTimes.distinctBy { it.since }).sortedBy { it.since }
            }
        }
    }

    /**
     * This goes through the all-channel lookup, which may download and cache a segment. If the
     * channel has nothing ongoing, first throws and the Result fails.
     */
    override suspend fun getProgrammeAtGivenTimeAtChannel(channelUuid: String, time: Date): Result<Programme> {
        return runCatching {
            getProgrammeAtGivenTimeForAllChannels(time)
                .getOrThrow()
                .first { it.first == channelUuid }
                .second
        }
    }

    override suspend fun getProgrammesForChannelAtGivenDay(channelUuid: String, date: Date): Result<List<Programme>> {
        return runCatching {
            val buildSegmentKeysForDay = buildSegmentKeysForDay(date)
            // When the cache yields null, the day comes from the API and is not cached here.
            cache.getChannelProgrammesForDay(channelUuid, buildSegmentKeysForDay)
                ?: getProgrammesForChannelAtGivenDayFromApi(channelUuid, date).getOrThrow()
        }
    }

    override suspend fun getProgramme(programmeUuid: String): Result<Programme> {
        return getProgrammeFromAvailableSource(programmeUuid)
    }

    override suspend fun getProgrammeDetails(programmeUuid: String): Result<ProgrammeDetails> {
        return getProgrammeFromApi(programmeUuid)
    }

    override suspend fun getProgrammeEmissions(programmeUuid: String): Result<List<Programme>> {
        return getProgrammeEmissionsFromApi(programmeUuid)
    }

    /**
     * A cached programme is preferred; otherwise the full details are fetched and reduced with
     * toProgramme.
     */
    private suspend fun getProgrammeFromAvailableSource(programmeUuid: String) = runCatching {
        cache.getProgramme(programmeUuid)
            ?: getProgrammeFromApi(programmeUuid)
                .map { it.toProgramme() }
                .getOrThrow()
    }
}
