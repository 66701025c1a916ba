/*
 * Fetches programme data through the API client and shapes it for subclasses: whole-day programme
 * lists for one channel, time-range segments covering many channels, single programme details, and
 * a programme's emissions. Building a segment also asks the channel repository for all channels.
 * When that list is available, every known channel gets an entry. When it is not, only channels
 * present in the API response get one. Segment lists are first wrapped with dummy programmes by
 * ProgrammesWrapper, then filtered for adulthood by ProgrammeFilter, and then translated.
 */
package co.dalmelor.ott.repository.programme.repository

import co.dalmelor.ott.repository.channel.repository.ChannelRepository
import co.dalmelor.ott.repository.programme.cache.key.builder.ProgrammeSegmentKeyBuilder
import co.dalmelor.ott.repository.programme.cache.key.builder.ProgrammeSegmentTimeRangeBuilder
import co.dalmelor.ott.repository.programme.cache.value.ProgrammeSegment
import co.dalmelor.ott.repository.programme.cache.value.ProgrammeSegmentEntry
import co.dalmelor.ott.repository.programme.repository.factory.programme.ProgrammeFilter
import co.dalmelor.ott.repository.programme.repository.util.ProgrammesWrapper
import co.dalmelor.ott.repository.uuid.UuidValidationRepository
import co.dalmelor.ott.service.api.client.api.ApiClientService
import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.service.programme.model.CurrentProgrammesBox
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.service.programme.model.ProgrammeDetails
import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.util.date.range.TimeRangeBuilder
import co.dalmelor.ott.vectra.usecase.translations.afterTranslated

/**
 * A class responsible for getting programmes from backend and putting them in proper wrappers
 */
abstract class ProgrammeRemoteRepositoryImpl(
    private val apiClientService: ApiClientService,
    private val channelRepository: ChannelRepository,
    timeRangeBuilder: TimeRangeBuilder,
    segmentKeyBuilder: ProgrammeSegmentKeyBuilder,
    programmeSegmentTimeRangeBuilder: ProgrammeSegmentTimeRangeBuilder,
    uuidValidationRepository: UuidValidationRepository,
    private val programmesWrapper: ProgrammesWrapper,
    private val programmeFilter: ProgrammeFilter
) : BaseProgrammeRepository(
    timeRangeBuilder = timeRangeBuilder,
    segmentKeyBuilder = segmentKeyBuilder,
    segmentTimeRangeBuilder = programmeSegmentTimeRangeBuilder,
    uuidValidationRepository = uuidValidationRepository
) {

    protected suspend fun getProgrammesForChannelAtGivenDayFromApi(
        channelUuid: String,
        date: Date
    ): Result<List<Programme>> {
        // The whole-day range comes from BaseProgrammeRepository's createWholeDayRange, and an API
        // failure reaches the caller unchanged as a failed Result.
        return getEpgProgrammesForTimeRange(
            channelUuid = channelUuid,
            range = createWholeDayRange(date)
        )
    }

    protected suspend fun getSegmentFromApi(range: ClosedRange<Date>): Result<ProgrammeSegment> {
        // mapCatching turns any exception thrown while building the segment into a failed Result.
        // A failed channel lookup does not fail the call, because getOrNull only switches which
        // builder is used.
        return apiClientService.getChannelsEpg(range).mapCatching { currentProgrammesBoxList ->
            val channelList = channelRepository.getAllChannels().getOrNull()
            // Without a channel list, the segment can only contain the channels that the EPG
            // response itself names.
            if (channelList == null)
                createProgrammeSegmentForEpg(currentProgrammesBoxList, range)
            else
                createProgrammeSegmentForAllChannels(currentProgrammesBoxList, channelList, range)
        }
    }

    private suspend fun createProgrammeSegmentForAllChannels(
        currentProgrammesBoxList: List<CurrentProgrammesBox>,
        channelsList: List<Channel>,
        timeRange: ClosedRange<Date>
    ): ProgrammeSegment {
        val programmeSegmentEntries = ArrayList<ProgrammeSegmentEntry>()

        // Entries follow the order of the channel list. A channel with no matching box still gets
        // an entry, built from an empty list before wrapping. If the response holds several boxes
        // for one uuid, only the first is used.
        channelsList.forEach { channel ->
            val programmesBox =
                currentProgrammesBoxList.firstOrNull { it.channelUuid == channel.uuid }

            val programmeList = programmesBox?.programmes?.toMutableList() ?: mutableListOf()

            val programmeListWithDummies = programmesWrapper.wrapWithDummyProgrammes(
                programmeList,
                channel.uuid,
                timeRange
            ).filterByAdulthood(
                channelUuid = channel.uuid,
            )

            programmeSegmentEntries.add(
                ProgrammeSegmentEntry(
                    channel.uuid,
                    programmeListWithDummies.map { programme -> programme.afterTranslated() }
                )
            )
        }

        return ProgrammeSegment(programmeSegmentEntries)
    }

    private suspend fun createProgrammeSegmentForEpg(
        currentProgrammesBoxList: List<CurrentProgrammesBox>,
        timeRange: ClosedRange<Date>
    ): ProgrammeSegment {
        // This builds exactly one entry per response box, in response order, so duplicate channel
        // boxes produce duplicate entries.
        val programmeSegmentEntries = currentProgrammesBoxList.map { currentProgrammesBox ->
            val programmeList = currentProgrammesBox.programmes.toMutableList()
            val programmeListWithDummies = programmesWrapper.wrapWithDummyProgrammes(
                programmesList = programmeList,
                channelUuid = currentProgrammesBox.channelUuid,
                timeRange = timeRange
            ).filterByAdulthood(
                channelUuid = currentProgrammesBox.channelUuid,
            )

            return@map ProgrammeSegmentEntry(
                currentProgrammesBox.channelUuid,
                programmeListWithDummies.map { programme ->
                    programme.afterTranslated()
                }
            )
        }
        return ProgrammeSegment(programmeSegmentEntries)
    }

    private suspend fun getEpgProgrammesForTimeRange(
        channelUuid: String,
        range: ClosedRange<Date>
    ): Result<List<Programme>> {
        // Boxes for other channels in the response are dropped. Here programmes are translated
        // before the adulthood filter, which is the reverse of the order used in segment building.
        return apiClientService.getChannelEpg(channelUuid, range).mapCatching { epgList ->
            epgList.filter { it.channelUuid == channelUuid }
                .flatMap {
                    it.programmes.map { programme ->
                        programme.afterTranslated()
                    }.filterByAdulthood(channelUuid)
                }
        }
    }

    protected suspend fun getProgrammeFromApi(programmeUuid: String): Result<ProgrammeDetails> {
        return apiClientService.getProgramme(programmeUuid)
    }

    protected suspend fun getProgrammeEmissionsFromApi(programmeUuid: String): Result<List<Programme>> {
        // Plain map is used rather than mapCatching, so an exception thrown by the filter
        // propagates to the caller instead of becoming a failed Result. The channel uuid is taken
        // from the first programme, and an empty list passes null.
        return apiClientService.getProgrammeEmissions(programmeUuid).map { programmes ->
            programmes.filterByAdulthood(programmes.firstOrNull()?.channelUuid)
        }
    }

    /**
     * Shared adapter that lets lists call ProgrammeFilter in a chain. The filter receives the list
     * and the channel uuid, which may be null.
     */
    private suspend fun List<Programme>.filterByAdulthood(channelUuid: String?) =
        programmeFilter.filterByAdulthood(this, channelUuid)

}
